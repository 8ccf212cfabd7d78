// Stand-in for Minecraft 1.21.1's SimpleContainer: a container backed by a list of stacks.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    protected final NonNullList<ItemStack> items;

    public SimpleContainer(int size) { items = NonNullList.withSize(size, ItemStack.EMPTY); }

    @Override public int getContainerSize() { return items.size(); }
    @Override public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty); }
    @Override public ItemStack getItem(int slot) { return items.get(slot); }

    @Override public ItemStack removeItem(int slot, int count) {
        ItemStack out = items.get(slot).split(count);
        setChanged();
        return out;
    }

    @Override public ItemStack removeItemNoUpdate(int slot) { return items.set(slot, ItemStack.EMPTY); }

    @Override public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        setChanged();
    }
}
