/*
 * Registers the mod's creative tab, whose contents come from a static list of item suppliers
 * filled by add. The displayItems callback reads the list only when the tab contents are built, so
 * suppliers added earlier by the addItemsToGroup methods appear in the order they were added.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGItemGroups {
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Graveyard.MOD_ID);
	/**
	 * Nothing removes duplicates; items keep the order of the add calls.
	 */
	private static final List<Supplier<? extends ItemLike>> ITEMS = new ArrayList<>();

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GROUP = TABS.register("group", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.graveyard.group"))
			.icon(() -> new ItemStack(TGItems.DIARY_PAGE.get()))
			.displayItems((parameters, output) -> ITEMS.forEach(item -> output.accept(item.get())))
			.build());

	private TGItemGroups() {
	}

	public static void init() {
	}

	static void add(Collection<? extends Supplier<? extends ItemLike>> items) {
		// Only suppliers are stored; the items are resolved when the tab lists them.
		ITEMS.addAll(items);
	}
}
