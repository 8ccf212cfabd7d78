// Stand-in for Minecraft 1.21.1's Inventory: player slots.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), rest = NonNullList.withSize(5, ItemStack.EMPTY);
	public final Player player;
	public int selected;
	public Inventory(Player p) { player = p; }
	public ItemStack getItem(int i) { return i < 36 ? items.get(i) : rest.get(i - 36); }
	public void setItem(int i, ItemStack s) { (i < 36 ? items : rest).set(i % 36, s); }
	public void tick() { for (int i = 0; i < 41; i++) getItem(i).inventoryTick(player.level(), player, i, i == selected); }

	public boolean add(ItemStack s) {
		for (ItemStack in : items)
			if (ItemStack.isSameItemSameComponents(in, s)) {
				int n = Math.min(s.getCount(), in.getMaxStackSize() - in.getCount());
				in.grow(n);
				s.shrink(n);
			}
		for (int i = 0; i < 36 && !s.isEmpty(); i++) if (items.get(i).isEmpty()) items.set(i, s.split(s.getCount()));
		// Gives true only when everything fits, whereas Minecraft gives true once any items move.
		return s.isEmpty();
	}
}
