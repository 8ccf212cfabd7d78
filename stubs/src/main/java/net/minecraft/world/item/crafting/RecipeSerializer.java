// Stand-in for Minecraft 1.21.1's RecipeSerializer: the registry type of recipe readers (RecipeManager reads recipes here).
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
