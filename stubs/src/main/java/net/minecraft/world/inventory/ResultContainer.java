// Stand-in for Minecraft 1.21.1's ResultContainer: the one-slot crafting result with the recipe that made it.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ResultContainer extends SimpleContainer implements RecipeCraftingHolder {
    private RecipeHolder<?> recipeUsed;

    public ResultContainer() { super(1); }

    @Override public void setRecipeUsed(RecipeHolder<?> recipe) { recipeUsed = recipe; }
    @Override public RecipeHolder<?> getRecipeUsed() { return recipeUsed; }
}
