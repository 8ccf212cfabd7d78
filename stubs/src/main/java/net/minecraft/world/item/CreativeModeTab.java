// Stand-in for Minecraft 1.21.1's CreativeModeTab: a creative tab; only built here, nothing shows it.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public static Builder builder() { return new Builder(); }

    public interface ItemDisplayParameters {}

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        public Builder title(Component title) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { return this; }
        public CreativeModeTab build() { return new CreativeModeTab(); }
    }
}
