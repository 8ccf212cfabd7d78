/*
 * Registers the block entity types for the lore book, gravestone and sarcophagus. Each type's
 * supplier fetches its block from TGBlocks only when the registry runs, so the block entries must
 * be resolved by then.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.blockentities.GravestoneBlockEntity;
import com.garnorio.graveyard.blockentities.LoreBookBlockEntity;
import com.garnorio.graveyard.blockentities.SarcophagusBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, Graveyard.MOD_ID);

	/**
	 * build(null) supplies no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LoreBookBlockEntity>> LORE_BOOK_BLOCK_ENTITY = BLOCK_ENTITIES.register("lore_book",
			() -> BlockEntityType.Builder.of(LoreBookBlockEntity::new, TGBlocks.LORE_BOOK.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GravestoneBlockEntity>> GRAVESTONE_BLOCK_ENTITY = BLOCK_ENTITIES.register("gravestone",
			() -> BlockEntityType.Builder.of(GravestoneBlockEntity::new, TGBlocks.GRAVESTONE.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SarcophagusBlockEntity>> SARCOPHAGUS_BLOCK_ENTITY = BLOCK_ENTITIES.register("sarcophagus",
			() -> BlockEntityType.Builder.of(SarcophagusBlockEntity::new, TGBlocks.SARCOPHAGUS.get()).build(null));

	private TGBlockEntities() {
	}

	/**
	 * Empty; calling it loads the class so its registrations are queued.
	 */
	public static void init() {
	}
}
