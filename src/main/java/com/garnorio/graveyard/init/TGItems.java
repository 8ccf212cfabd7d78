/*
 * Registers the mod's items: a diary page, a block item for each entry in TGBlocks, and one bone
 * staff per Ghouling variant. The static block runs when the class loads, so TGBlocks' register
 * must already hold its entries at that point.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.entities.GhoulingEntity;
import com.garnorio.graveyard.item.BoneStaffItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Graveyard.MOD_ID);

	public static final DeferredHolder<Item, Item> DIARY_PAGE = ITEMS.register("diary_page", () -> new Item(new Item.Properties()));

	static {
		blockItems(TGBlocks.BLOCKS, ITEMS);
		for (int i = 0; i < GhoulingEntity.VARIANTS.size(); i++) {
			// Each loop pass captures its own copy for the lambda; the variant is the list index,
			// so entry 0 gives a staff with variant 0.
			byte variant = (byte) i;
			ITEMS.register(GhoulingEntity.VARIANTS.get(i) + "_bone_staff", () -> new BoneStaffItem(variant));
		}
	}

	private TGItems() {
	}

	static void blockItems(DeferredRegister<Block> blocks, DeferredRegister<Item> items) {
		for (DeferredHolder<Block, ? extends Block> block : blocks.getEntries()) {
			// The item id reuses the block's registry path, so a block and its item share a name.
			items.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
		}
	}

	public static void init() {
	}

	public static void addItemsToGroup() {
		// Passes every entry, including the block items and staffs added in the static block.
		TGItemGroups.add(ITEMS.getEntries());
	}
}
