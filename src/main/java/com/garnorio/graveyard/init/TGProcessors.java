/*
 * Registers structure processor types for the mod's processors. register makes each type a lambda
 * that returns the processor's codec, registers a supplier of that same object, and returns it.
 * The fields therefore hold the registered instance. TGOverrunVillage calls register with its own
 * deferred register.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.world.processors.RemoveWaterloggedCryptProcessor;
import com.garnorio.graveyard.world.processors.RemoveWaterloggedProcessor;
import com.garnorio.graveyard.world.processors.SwitchSpawnerProcessor;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGProcessors {
	public static final DeferredRegister<StructureProcessorType<?>> PROCESSORS = DeferredRegister.create(Registries.STRUCTURE_PROCESSOR, Graveyard.MOD_ID);

	public static final StructureProcessorType<RemoveWaterloggedProcessor> REMOVE_WATERLOGGED =
			register(PROCESSORS, "remove_waterlogged", RemoveWaterloggedProcessor.CODEC);
	public static final StructureProcessorType<RemoveWaterloggedCryptProcessor> REMOVE_WATERLOGGED_CRYPT =
			register(PROCESSORS, "remove_waterlogged_crypt", RemoveWaterloggedCryptProcessor.CODEC);
	public static final StructureProcessorType<SwitchSpawnerProcessor> SWITCH_SPAWNER =
			register(PROCESSORS, "switch_spawner", SwitchSpawnerProcessor.CODEC);

	private TGProcessors() {
	}

	static <P extends StructureProcessor> StructureProcessorType<P> register(DeferredRegister<StructureProcessorType<?>> processors,
																			 String name, MapCodec<P> codec) {
		// StructureProcessorType has one method, which returns the codec, so a lambda is enough to
		// implement it.
		StructureProcessorType<P> type = () -> codec;
		processors.register(name, () -> type);
		return type;
	}

	/**
	 * Empty; calling it loads the class so the registrations are queued.
	 */
	public static void init() {
	}
}
