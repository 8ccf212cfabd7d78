// Stand-in for Minecraft 1.21.1's ServerRecipeBook: the recipes a player knows.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ServerRecipeBook {
    private final Set<ResourceLocation> known = new HashSet<>();

    public boolean contains(RecipeHolder<?> recipe) { return known.contains(recipe.id()); }

    public int addRecipes(Collection<RecipeHolder<?>> recipes, ServerPlayer player) {
        int added = 0;
        for (RecipeHolder<?> recipe : recipes) if (known.add(recipe.id())) added++;
        return added;
    }
}
