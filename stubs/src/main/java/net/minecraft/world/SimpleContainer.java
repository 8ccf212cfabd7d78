// Stand-in for Minecraft 1.21.1's SimpleContainer: a list.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
	protected final NonNullList<ItemStack> items;
	public SimpleContainer(int n) { items = NonNullList.withSize(n, ItemStack.EMPTY); }
	public ItemStack getItem(int i) { return items.get(i); }
	/**
	 * No stack-size limit is applied here, unlike Minecraft's setItem.
	 */
	public void setItem(int i, ItemStack s) { items.set(i, s); setChanged(); }
}
