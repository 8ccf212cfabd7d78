/*
 * Turns stored item-stack compounds into ItemStacks. Compounds keyed by the older upper-case
 * "Count" first go through the vanilla data fixer. loadSlots parses each slot entry with parse,
 * which calls upgrade only for legacy tags.
 */
package com.garnorio.graveyard.util;

import com.garnorio.graveyard.Graveyard;
import com.mojang.serialization.Dynamic;

import net.minecraft.SharedConstants;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.util.datafix.DataFixers;
import net.minecraft.util.datafix.fixes.References;
import net.minecraft.world.item.ItemStack;

/**
 * Reads stored item stacks. Legacy entries (with an upper-case "Count") are
 * upgraded through the vanilla data fixer before they are parsed.
 */
public final class LegacyItemStacks {
    /**
     * Legacy tags are treated as coming from this data version, and upgrade runs them forward to
     * the running game's version.
     */
    public static final int LEGACY_DATA_VERSION = 3465;

    private static final String EMPTY_ID = "minecraft:air";

    private LegacyItemStacks() {
    }

    public static ItemStack parse(final HolderLookup.Provider registries, final CompoundTag tag) {
        // A missing, empty or air id yields ItemStack.EMPTY without touching the registries.
        if (tag.isEmpty() || !tag.contains("id") || EMPTY_ID.equals(tag.getString("id"))) {
            return ItemStack.EMPTY;
        }
        // A tag counts as legacy only if it has "Count" and no lower-case "count", so a tag with
        // both is parsed as current.
        final boolean legacy = tag.contains("Count") && !tag.contains("count");
        if (legacy && tag.getByte("Count") <= 0) {
            return ItemStack.EMPTY;
        }
        return ItemStack.parseOptional(registries, legacy ? upgrade(tag) : tag);
    }

    public static void loadSlots(final ListTag itemList, final NonNullList<ItemStack> inventory, final HolderLookup.Provider registries) {
        for (int i = 0; i < itemList.size(); ++i) {
            final CompoundTag slotTag = itemList.getCompound(i);
            // The mask reads the signed byte as 0–255, so a stored -1 becomes slot 255; slots at
            // or past the inventory size are skipped silently.
            final int slot = slotTag.getByte("Slot") & 255;
            if (slot < inventory.size()) {
                inventory.set(slot, parse(registries, slotTag));
            }
        }
    }

    private static CompoundTag upgrade(final CompoundTag tag) {
        try {
            // The fixer gets a copy, so the caller's tag is left unchanged.
            final Dynamic<Tag> data = DataFixers.getDataFixer().update(
                    References.ITEM_STACK, new Dynamic<>(NbtOps.INSTANCE, tag.copy()),
                    LEGACY_DATA_VERSION, SharedConstants.getCurrentVersion().getDataVersion().getVersion());
            // If the result is not a compound or the fixer throws, the original tag is parsed as
            // is.
            return data.getValue() instanceof CompoundTag compoundTag ? compoundTag : tag;
        } catch (final RuntimeException e) {
            Graveyard.LOGGER.warn("Cannot upgrade a stored item stack", e);
            return tag;
        }
    }
}
