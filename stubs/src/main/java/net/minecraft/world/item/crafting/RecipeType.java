// Stand-in for Minecraft 1.21.1's RecipeType: a kind of recipe.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
	RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>() {};
}
