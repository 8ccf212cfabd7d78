// Stand-in for Minecraft 1.21.1's ItemStack: a stack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.HolderLookup.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(() -> null, 0);
	Item item;
	int count, damage;
	Map<DataComponentType<?>, Object> cs = new HashMap<>();
	public ItemStack(ItemLike i) { this(i, 1); }
	public ItemStack(ItemLike i, int n) { item = i.asItem(); count = n; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int n) { count = n; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public ItemStack split(int n) { ItemStack o = copy(); o.count = n = Math.min(n, count); shrink(n); return o; }
	public ItemStack copy() {
		if (isEmpty()) return EMPTY;
		ItemStack o = new ItemStack(item, count);
		o.damage = damage;
		o.cs.putAll(cs);
		return o;
	}
	public boolean is(Item i) { return getItem() == i; }
	public boolean is(TagKey<Item> t) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(t); }
	public int getMaxStackSize() { return getItem().p.size; }
	public int getDamageValue() { return damage; }
	/**
	 * Unlike the game, Unbreaking never lowers the damage here, and a breaking item plays no sound
	 * and sends no break event.
	 */
	public void hurtAndBreak(int n, LivingEntity e, EquipmentSlot s) {
		int m = getItem().p.damage;
		if (m > 0 && !e.level().isClientSide && !(e instanceof Player p && p.getAbilities().instabuild) && (damage += n) >= m) { shrink(1); damage = 0; }
	}
	public <T> T getOrDefault(DataComponentType<? extends T> t, T d) { return (T) cs.getOrDefault(t, d); }
	public <T> T set(DataComponentType<? super T> t, T v) { return (T) (v == null ? cs.remove(t) : cs.put(t, v)); }
	public InteractionResult useOn(UseOnContext c) { return getItem().useOn(c); }
	public InteractionResultHolder<ItemStack> use(Level l, Player p, InteractionHand h) { return getItem().use(l, p, h); }
	public InteractionResult interactLivingEntity(Player p, LivingEntity t, InteractionHand h) { return getItem().interactLivingEntity(this, p, t, h); }
	public int getUseDuration(LivingEntity e) { return getItem().getUseDuration(this, e); }
	public void onUseTick(Level l, LivingEntity e, int r) { getItem().onUseTick(l, e, this, r); }
	public void releaseUsing(Level l, LivingEntity e, int r) { getItem().releaseUsing(this, l, e, r); }
	public ItemStack finishUsingItem(Level l, LivingEntity e) { return getItem().finishUsingItem(this, l, e); }
	public void inventoryTick(Level l, Entity e, int i, boolean b) { getItem().inventoryTick(this, l, e, i, b); }
	/**
	 * Writes only id, count, damage and custom data. An empty stack is saved as air with count 0,
	 * where the game throws instead.
	 */
	public Tag save(Provider r) {
		CompoundTag t = new CompoundTag(), c = new CompoundTag();
		t.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		t.putInt("count", getCount());
		if (damage > 0) c.putInt("minecraft:damage", damage);
		CustomData d = getOrDefault(DataComponents.CUSTOM_DATA, null);
		if (d != null) c.put("minecraft:custom_data", d.copyTag());
		if (!c.isEmpty()) t.put("components", c);
		return t;
	}
	public Tag save(Provider r, Tag into) { return ((CompoundTag) into).merge((CompoundTag) save(r)); }
	/**
	 * Reads back only damage and custom data, so every other component the game would restore is
	 * dropped.
	 */
	public static ItemStack parseOptional(Provider r, CompoundTag t) {
		Item i = Items.AIR == null ? null : BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(t.getString("id")));
		if (i == null) return EMPTY;
		ItemStack s = new ItemStack(i, t.contains("count") ? t.getInt("count") : 1);
		CompoundTag c = t.getCompound("components");
		s.damage = c.getInt("minecraft:damage");
		if (c.contains("minecraft:custom_data")) s.set(DataComponents.CUSTOM_DATA, CustomData.of(c.getCompound("minecraft:custom_data")));
		return s;
	}
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && (a.isEmpty() || a.damage == b.damage && a.cs.equals(b.cs)); }
}
