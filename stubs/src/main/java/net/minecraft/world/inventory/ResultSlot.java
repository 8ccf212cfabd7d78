// Stand-in for Minecraft 1.21.1's ResultSlot: the crafting result; taking it uses up one of each grid stack.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class ResultSlot extends Slot {
    private final CraftingContainer craftSlots;

    public ResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.craftSlots = craftSlots;
    }

    @Override public boolean mayPlace(ItemStack stack) { return false; }
    @Override public boolean mayPickup(Player player) { return true; }

    @Override public void onTake(Player player, ItemStack stack) {
        for (int i = 0; i < craftSlots.getContainerSize(); i++) {
            Item rest = craftSlots.getItem(i).getItem().getCraftingRemainingItem();
            if (craftSlots.removeItem(i, 1).isEmpty() || rest == null) continue;
            if (craftSlots.getItem(i).isEmpty()) craftSlots.setItem(i, new ItemStack(rest));
            else player.getInventory().add(new ItemStack(rest));
        }
    }
}
