// Stand-in for Minecraft 1.21.1's Slot: a slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
	int i;
	public final Container container;
	public Slot(Container c, int i, int x, int y) { container = c; this.i = i; }
	public ItemStack getItem() { return container.getItem(i); }
	public void set(ItemStack s) { container.setItem(i, s); }
	public boolean mayPickup(Player p) { return true; }
	/**
	 * Does nothing here; Minecraft marks the slot changed.
	 */
	public void onTake(Player p, ItemStack s) {}
}
