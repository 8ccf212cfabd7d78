// Stand-in for Minecraft 1.21.1's ShapelessRecipe: matches when each ingredient takes one distinct non-empty stack of the grid.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
    private final ItemStack result;
    private final List<Ingredient> ingredients;

    public ShapelessRecipe(String group, ItemStack result, List<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }

    @Override public boolean matches(CraftingInput input, Level level) {
        List<ItemStack> stacks = input.items().stream().filter(s -> !s.isEmpty()).toList();
        return stacks.size() == ingredients.size() && assign(stacks, 0, new boolean[stacks.size()]);
    }

    private boolean assign(List<ItemStack> stacks, int ingredient, boolean[] used) {
        if (ingredient == ingredients.size()) return true;
        for (int i = 0; i < stacks.size(); i++) {
            if (used[i] || !ingredients.get(ingredient).test(stacks.get(i))) continue;
            used[i] = true;
            if (assign(stacks, ingredient + 1, used)) return true;
            used[i] = false;
        }
        return false;
    }

    @Override public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }
}
