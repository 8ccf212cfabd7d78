// Stand-in for Minecraft 1.21.1's BuiltInRegistries: registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface BuiltInRegistries {
	Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT);
	Registry<net.minecraft.world.level.material.Fluid> FLUID = create(Registries.FLUID);
	Registry<net.minecraft.world.level.block.Block> BLOCK = create(Registries.BLOCK);
	Registry<Item> ITEM = create(Registries.ITEM);
	Registry<net.minecraft.core.particles.ParticleType<?>> PARTICLE_TYPE = create(Registries.PARTICLE_TYPE);
	Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
	Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE);
	Registry<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType<?>> STRUCTURE_PROCESSOR = create(Registries.STRUCTURE_PROCESSOR);
	Registry<net.minecraft.world.level.storage.loot.predicates.LootItemConditionType> LOOT_CONDITION_TYPE = create(Registries.LOOT_CONDITION_TYPE);
	Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
	Registry<net.minecraft.advancements.CriterionTrigger<?>> TRIGGER_TYPES = create(Registries.TRIGGER_TYPE);
	Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT);
	Registry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE);
	private static <T> Registry<T> create(ResourceKey<Registry<T>> k) { return Registry.register(REGISTRY, k.location(), new Registry<>(k)); }
}
