// Stand-in for Minecraft 1.21.1's CreativeModeTab: unread.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	public static Builder builder() { return new Builder(); }
	public interface ItemDisplayParameters {}
	public interface Output { void accept(ItemLike i); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters p, Output o); }
	public static class Builder {
		public Builder title(Component c) { return this; }
		public Builder icon(Supplier<ItemStack> s) { return this; }
		public Builder displayItems(DisplayItemsGenerator g) { return this; }
		public CreativeModeTab build() { return new CreativeModeTab(); }
	}
}
