// Stand-in for Minecraft 1.21.1's RecipeHolder: a recipe with its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

public record RecipeHolder<T>(ResourceLocation id, T value) {}
