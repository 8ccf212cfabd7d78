// Stand-in for Minecraft 1.21.1's InventoryMenu: the menu over a player's own inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, (i + 9) % 36, 0, 0));
    }

    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
}
