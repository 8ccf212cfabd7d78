/*
 * Registers the overrun village content, with separate deferred registers for its blocks, their
 * items, the smoldering debris block entity type and a structure processor. The smoldering wood
 * blocks copy oak properties and take a light level from SmolderingWood.light for each block
 * state. The static block builds block items from this class's own BLOCKS into ITEMS, which
 * addItemsToGroup then passes to the creative tab.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.blockentities.SmolderingDebrisBlockEntity;
import com.garnorio.graveyard.blocks.SmolderingDebrisBlock;
import com.garnorio.graveyard.blocks.SmolderingPillarBlock;
import com.garnorio.graveyard.blocks.SmolderingWood;
import com.garnorio.graveyard.blocks.SmolderingWoodBlock;
import com.garnorio.graveyard.world.processors.PoolAliasProcessor;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The overrun village's content: the smoldering wood, the debris and the pool alias processor. */
public final class TGOverrunVillage {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, Graveyard.MOD_ID);
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Graveyard.MOD_ID);
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, Graveyard.MOD_ID);
	public static final DeferredRegister<StructureProcessorType<?>> PROCESSORS = DeferredRegister.create(Registries.STRUCTURE_PROCESSOR, Graveyard.MOD_ID);

	public static final DeferredHolder<Block, SmolderingPillarBlock> STRIPPED_SMOLDERING_LOG = BLOCKS.register("stripped_smoldering_log",
			() -> new SmolderingPillarBlock(smoldering(Blocks.STRIPPED_OAK_LOG)));
	/**
	 * A getter is passed instead of the stripped block, because that block is only built when its
	 * own registry entry resolves.
	 */
	public static final DeferredHolder<Block, SmolderingPillarBlock> SMOLDERING_LOG = BLOCKS.register("smoldering_log",
			() -> new SmolderingPillarBlock(smoldering(Blocks.OAK_LOG), STRIPPED_SMOLDERING_LOG::get));
	public static final DeferredHolder<Block, SmolderingWoodBlock> SMOLDERING_PLANKS = BLOCKS.register("smoldering_planks",
			() -> new SmolderingWoodBlock(smoldering(Blocks.OAK_PLANKS)));
	public static final DeferredHolder<Block, SmolderingDebrisBlock> SMOLDERING_DEBRIS = BLOCKS.register("smoldering_debris",
			() -> new SmolderingDebrisBlock(Properties.ofFullCopy(Blocks.GRAVEL).noOcclusion()));

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SmolderingDebrisBlockEntity>> SMOLDERING_DEBRIS_BLOCK_ENTITY =
			BLOCK_ENTITIES.register("smoldering_debris",
					() -> BlockEntityType.Builder.of(SmolderingDebrisBlockEntity::new, SMOLDERING_DEBRIS.get()).build(null));

	/**
	 * Registered through this class's own PROCESSORS register under pool_aliases, rather than
	 * through TGProcessors' register.
	 */
	public static final StructureProcessorType<PoolAliasProcessor> POOL_ALIASES =
			TGProcessors.register(PROCESSORS, "pool_aliases", PoolAliasProcessor.CODEC);

	static {
		// This static block comes after the field initializers, so every block is already in
		// BLOCKS when the items are made.
		TGItems.blockItems(BLOCKS, ITEMS);
	}

	private TGOverrunVillage() {
	}

	private static Properties smoldering(Block like) {
		// The light level is a function of the block state, so it can change as the state changes.
		return Properties.ofFullCopy(like).lightLevel(SmolderingWood::light);
	}

	public static void init() {
	}

	public static void addItemsToGroup() {
		TGItemGroups.add(ITEMS.getEntries());
	}
}
