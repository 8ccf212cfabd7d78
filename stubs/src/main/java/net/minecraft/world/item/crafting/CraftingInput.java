// Stand-in for Minecraft 1.21.1's CraftingInput: the stacks of a crafting grid.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record CraftingInput(int width, int height, List<ItemStack> items) implements RecipeInput {
    public static CraftingInput of(int width, int height, List<ItemStack> items) { return new CraftingInput(width, height, List.copyOf(items)); }
    @Override public ItemStack getItem(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
}
