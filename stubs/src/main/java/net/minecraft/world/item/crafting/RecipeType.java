// Stand-in for Minecraft 1.21.1's RecipeType: a registered kind of recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> CRAFTING = Registry.register(BuiltInRegistries.RECIPE_TYPE, ResourceLocation.withDefaultNamespace("crafting"), new RecipeType<>() {});
}
