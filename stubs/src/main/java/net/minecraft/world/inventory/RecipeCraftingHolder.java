// Stand-in for Minecraft 1.21.1's RecipeCraftingHolder: used recipe.
package net.minecraft.world.inventory;

import net.minecraft.world.item.crafting.*;

public interface RecipeCraftingHolder {
	RecipeHolder<?> getRecipeUsed();
}
