// Stand-in for Minecraft 1.21.1's CreativeModeTab: a tab whose generator lists its items when the screen builds it.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	DisplayItemsGenerator g;
	final List<ItemStack> items = new ArrayList<>();
	public static Builder builder() { return new Builder(); }
	/**
	 * Keeps duplicates, whereas Minecraft's output throws when the same stack is added twice.
	 */
	public void buildContents(ItemDisplayParameters p) { items.clear(); g.accept(p, i -> items.add(new ItemStack(i))); }
	public Collection<ItemStack> getDisplayItems() { return items; }
	public record ItemDisplayParameters() {}
	public interface Output { void accept(ItemLike i); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters p, Output o); }
	public static class Builder {
		DisplayItemsGenerator g;
		/**
		 * Title and icon are dropped here, while Minecraft keeps them for display.
		 */
		public Builder title(Component c) { return this; }
		public Builder icon(Supplier<ItemStack> s) { return this; }
		public Builder displayItems(DisplayItemsGenerator g) { this.g = g; return this; }
		public CreativeModeTab build() { var t = new CreativeModeTab(); t.g = g; return t; }
	}
}
