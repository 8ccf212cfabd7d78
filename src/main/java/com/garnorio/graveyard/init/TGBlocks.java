/*
 * Declares the mod's main blocks in a deferred register, each using properties fully copied from a
 * vanilla block. TGItems walks this register's entries to make one block item per block.
 * TGBlockEntities ties the lore book, gravestone and sarcophagus entries to block entity types.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.blocks.DarkIronBars;
import com.garnorio.graveyard.blocks.GravestoneBlock;
import com.garnorio.graveyard.blocks.LoreBookBlock;
import com.garnorio.graveyard.blocks.SarcophagusBlock;
import com.garnorio.graveyard.blocks.TGDoorBlock;
import com.garnorio.graveyard.blocks.TGGrassBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, Graveyard.MOD_ID);

	public static final DeferredHolder<Block, DarkIronBars> DARK_IRON_BARS = BLOCKS.register("dark_iron_bars",
			() -> new DarkIronBars(Properties.ofFullCopy(Blocks.IRON_BARS)));
	public static final DeferredHolder<Block, TGDoorBlock> DARK_IRON_DOOR = BLOCKS.register("dark_iron_door",
			() -> new TGDoorBlock(Properties.ofFullCopy(Blocks.IRON_DOOR)));
	public static final DeferredHolder<Block, TGGrassBlock> GRASS_BLOCK = BLOCKS.register("grass_block",
			() -> new TGGrassBlock(Properties.ofFullCopy(Blocks.GRASS_BLOCK)));
	/**
	 * noOcclusion keeps these non-full shapes from hiding the faces of neighbouring blocks.
	 */
	public static final DeferredHolder<Block, LoreBookBlock> LORE_BOOK = BLOCKS.register("lore_book",
			() -> new LoreBookBlock(Properties.ofFullCopy(Blocks.LECTERN).noOcclusion()));
	public static final DeferredHolder<Block, GravestoneBlock> GRAVESTONE = BLOCKS.register("gravestone",
			() -> new GravestoneBlock(Properties.ofFullCopy(Blocks.STONE).noOcclusion()));
	public static final DeferredHolder<Block, SarcophagusBlock> SARCOPHAGUS = BLOCKS.register("sarcophagus",
			() -> new SarcophagusBlock(Properties.ofFullCopy(Blocks.STONE).noOcclusion()));

	private TGBlocks() {
	}

	/**
	 * Empty; calling it loads the class so its registrations are queued.
	 */
	public static void init() {
	}

	public static void postInit() {
	}
}
