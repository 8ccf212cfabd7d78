// Stand-in for Minecraft 1.21.1's AbstractContainerMenu: a menu.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	public final int containerId;
	int stateId;
	protected AbstractContainerMenu(int id) { containerId = id; }
	/**
	 * Abstract in Minecraft; here it moves nothing.
	 */
	public ItemStack quickMoveStack(Player p, int i) { return ItemStack.EMPTY; }
	public void slotsChanged(Container c) {}
	public void setRemoteSlot(int i, ItemStack s) {}
	public int incrementStateId() { return ++stateId; }
}
