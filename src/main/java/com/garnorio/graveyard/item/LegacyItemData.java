package com.garnorio.graveyard.item;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.jetbrains.annotations.Nullable;

/**
 * The bone staff's data, kept in the stack's custom data in the old tag layout
 * (OwnerUUID, GhoulingUUID, BondId, StoredGhouling, FetchCall, FetchMisses).
 */
public final class LegacyItemData {
	private LegacyItemData() {
	}

	/** A copy of the staff's data; editing it does not change the stack. */
	public static CompoundTag view(ItemStack stack) {
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	public static void edit(ItemStack stack, Consumer<CompoundTag> editor) {
		CustomData.update(DataComponents.CUSTOM_DATA, stack, editor);
	}

	@Nullable
	public static UUID ownerUuid(ItemStack stack) {
		return uuid(stack, "OwnerUUID");
	}

	@Nullable
	public static UUID ghoulingUuid(ItemStack stack) {
		return uuid(stack, "GhoulingUUID");
	}

	@Nullable
	private static UUID uuid(ItemStack stack, String key) {
		CompoundTag data = view(stack);
		return data.hasUUID(key) ? data.getUUID(key) : null;
	}

	public static boolean isStored(ItemStack stack) {
		return view(stack).contains("StoredGhouling");
	}

	public static void store(ItemStack stack, CompoundTag ghouling) {
		edit(stack, data -> data.put("StoredGhouling", ghouling));
	}

	public static void clearStored(ItemStack stack) {
		edit(stack, data -> data.remove("StoredGhouling"));
	}

	public static void clearFetchCall(ItemStack stack) {
		edit(stack, data -> data.remove("FetchCall"));
	}

	public static int fetchMisses(ItemStack stack) {
		return view(stack).getInt("FetchMisses");
	}

	public static void clearFetchMisses(ItemStack stack) {
		edit(stack, data -> data.remove("FetchMisses"));
	}

	/** Forgets the bound Ghouling; the owner stays, so the staff can summon a new one. */
	public static void clearBond(ItemStack stack) {
		edit(stack, data -> {
			data.remove("GhoulingUUID");
			data.remove("BondId");
			data.remove("FetchCall");
			data.remove("FetchMisses");
		});
	}
}
