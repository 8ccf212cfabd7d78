// Stand-in for Minecraft 1.21.1's RecipeCraftingHolder: remembers the recipe whose result it holds.
package net.minecraft.world.inventory;

import net.minecraft.world.item.crafting.RecipeHolder;

public interface RecipeCraftingHolder {
    void setRecipeUsed(RecipeHolder<?> recipe);
    RecipeHolder<?> getRecipeUsed();
}
