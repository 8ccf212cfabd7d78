/*
 * Declares tag keys for block and item tags in the mod namespace. The keys only name the tags, and
 * their members come from data files loaded by the game.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class TGTags {
	public static final TagKey<Block> CORVID_PERCHES = TagKey.create(Registries.BLOCK, Graveyard.id("corvid_perches"));
	public static final TagKey<Block> CROW_SETTLE = TagKey.create(Registries.BLOCK, Graveyard.id("crow_settle"));
	public static final TagKey<Block> CROW_LANDMARKS = TagKey.create(Registries.BLOCK, Graveyard.id("crow_landmarks"));
	/**
	 * The only item tag here; the others are block tags.
	 */
	public static final TagKey<Item> MAGPIE_TREASURES = TagKey.create(Registries.ITEM, Graveyard.id("magpie_treasures"));

	private TGTags() {
	}
}
