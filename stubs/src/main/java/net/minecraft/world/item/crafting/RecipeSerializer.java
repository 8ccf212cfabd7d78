// Stand-in for Minecraft 1.21.1's RecipeSerializer: only named.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {}
