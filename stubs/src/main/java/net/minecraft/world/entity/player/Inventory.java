// Stand-in for Minecraft 1.21.1's Inventory: a player's main slots, armor and offhand as one container; ticks the items it holds.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return items.get(selected); }
    @Override public int getContainerSize() { return 41; }
    @Override public boolean isEmpty() { return compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::isEmpty)); }
    @Override public ItemStack getItem(int slot) { return slot < 36 ? items.get(slot) : slot < 40 ? armor.get(slot - 36) : offhand.get(slot - 40); }
    @Override public void setItem(int slot, ItemStack stack) { (slot < 36 ? items : slot < 40 ? armor : offhand).set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack); }
    @Override public ItemStack removeItem(int slot, int count) { return getItem(slot).split(count); }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return stack;
    }

    public boolean add(ItemStack stack) {
        for (ItemStack slot : items)
            if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getCount()));
        return stack.isEmpty();
    }

    public void tick() {
        for (int slot = 0; slot < getContainerSize(); slot++) if (!getItem(slot).isEmpty()) getItem(slot).inventoryTick(player.level(), player, slot, slot == selected);
    }
}
