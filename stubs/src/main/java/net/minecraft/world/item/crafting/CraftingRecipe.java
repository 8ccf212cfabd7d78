// Stand-in for Minecraft 1.21.1's CraftingRecipe.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {}
