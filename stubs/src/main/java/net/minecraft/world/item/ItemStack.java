// Stand-in for Minecraft 1.21.1's ItemStack: an item with count, damage and data components; forwards use calls to its item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count, damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { if (this != EMPTY) this.count = count; }
    public void grow(int n) { setCount(count + n); }
    public void shrink(int n) { grow(-n); }

    public ItemStack split(int n) {
        ItemStack out = copyWithCount(Math.min(n, count));
        shrink(out.getCount());
        return out;
    }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
    public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
    public int getMaxDamage() { return getItem().getMaxDamage(); }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = Math.max(0, damage); }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem() || entity.level().isClientSide || entity instanceof Player p && p.getAbilities().instabuild) return;
        setDamageValue(damage + amount);
        if (damage >= getMaxDamage()) {
            shrink(1);
            damage = 0;
        }
    }

    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return components.containsKey(type) ? get(type) : fallback; }
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
    public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
    public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) { return getItem().interactLivingEntity(this, player, target, hand); }
    public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }
    public void onUseTick(Level level, LivingEntity entity, int remainingUseTicks) { getItem().onUseTick(level, entity, this, remainingUseTicks); }
    public void releaseUsing(Level level, LivingEntity entity, int remainingUseTicks) { getItem().releaseUsing(this, level, entity, remainingUseTicks); }
    public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().finishUsingItem(this, level, entity); }
    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) { if (!isEmpty()) getItem().inventoryTick(this, level, entity, slot, selected); }

    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag(), comps = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
        tag.putInt("count", getCount());
        if (damage > 0) comps.putInt("minecraft:damage", damage);
        CustomData data = get(DataComponents.CUSTOM_DATA);
        if (data != null) comps.put("minecraft:custom_data", data.copyTag());
        if (!comps.isEmpty()) tag.put("components", comps);
        return tag;
    }

    public Tag save(HolderLookup.Provider registries, Tag into) { return ((CompoundTag) into).merge((CompoundTag) save(registries)); }
    public Tag saveOptional(HolderLookup.Provider registries) { return isEmpty() ? new CompoundTag() : save(registries); }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
        Item item = id == null || Items.AIR == null ? null : BuiltInRegistries.ITEM.get(id);
        if (item == null) return EMPTY;
        ItemStack stack = new ItemStack(item, tag.contains("count") ? tag.getInt("count") : 1);
        CompoundTag comps = tag.getCompound("components");
        stack.damage = comps.getInt("minecraft:damage");
        if (comps.contains("minecraft:custom_data", Tag.TAG_COMPOUND)) stack.set(DataComponents.CUSTOM_DATA, CustomData.of(comps.getCompound("minecraft:custom_data")));
        return stack;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && (a.isEmpty() || a.damage == b.damage && a.components.equals(b.components)); }
    @Override public String toString() { return getCount() + " " + getItem(); }
}
