// Stand-in for Minecraft 1.21.1's AbstractContainerMenu: the slots of an open menu and moving stacks between them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final NonNullList<ItemStack> remoteSlots = NonNullList.create();
    public final int containerId;
    private int stateId;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        remoteSlots.add(ItemStack.EMPTY);
        return slot;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);
    public void slotsChanged(Container container) {}
    public void setRemoteSlot(int slot, ItemStack stack) { remoteSlots.set(slot, stack.copy()); }
    public int incrementStateId() { return stateId = stateId + 1 & 32767; }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++)
            for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
                Slot slot = slots.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.getItem();
                int n = Math.min(stack.getCount(), in.getMaxStackSize() - in.getCount());
                if (pass == 0 && !in.isEmpty() && n > 0 && ItemStack.isSameItemSameComponents(in, stack)) {
                    in.grow(n);
                    stack.shrink(n);
                    slot.setChanged();
                    moved = true;
                } else if (pass == 1 && in.isEmpty() && slot.mayPlace(stack)) {
                    slot.set(stack.split(stack.getCount()));
                    moved = true;
                }
            }
        return moved;
    }
}
