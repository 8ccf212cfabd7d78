// Stand-in for Minecraft 1.21.1's ResultSlot: takes the result.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ResultSlot extends Slot {
	CraftingContainer g;
	public ResultSlot(Player p, CraftingContainer g, Container c, int i, int x, int y) { super(c, i, x, y); this.g = g; }
	/**
	 * Takes one item per cell, without Minecraft's remainders such as empty buckets.
	 */
	public void onTake(Player p, ItemStack s) { for (int i = 0; i < 9; i++) g.removeItem(i, 1); }
}
