// Stand-in for Minecraft 1.21.1's InventoryMenu: unread.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory i, boolean a, Player p) { super(0); }
}
