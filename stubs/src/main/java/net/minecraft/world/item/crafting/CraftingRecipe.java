// Stand-in for Minecraft 1.21.1's CraftingRecipe: a recipe.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface CraftingRecipe {
	boolean matches(List<ItemStack> in, Level l);
	ItemStack assemble(List<ItemStack> in, HolderLookup.Provider r);
}
