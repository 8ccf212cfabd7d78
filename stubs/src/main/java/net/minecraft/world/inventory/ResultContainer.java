// Stand-in for Minecraft 1.21.1's ResultContainer: result slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.crafting.*;

public class ResultContainer extends SimpleContainer implements RecipeCraftingHolder {
	RecipeHolder<?> r;
	public ResultContainer() { super(1); }
	public void setRecipeUsed(RecipeHolder<?> r) { this.r = r; }
	public RecipeHolder<?> getRecipeUsed() { return r; }
}
