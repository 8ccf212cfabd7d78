// Stand-in for Minecraft 1.21.1's RecipeHolder: id and recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

public record RecipeHolder<T>(ResourceLocation id, T value) {}
