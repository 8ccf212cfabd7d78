// Stand-in for Minecraft 1.21.1's Container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.*;

public interface Container {
	ItemStack getItem(int i);
	void setItem(int i, ItemStack s);
	default ItemStack removeItem(int i, int n) { ItemStack s = getItem(i).split(n); setChanged(); return s; }
	default void setChanged() {}
}
