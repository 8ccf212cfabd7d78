/*
 * Decides whether a crafted result may be taken. A recipe in the graveyard namespace whose path
 * ends in _bone_staff stays locked until the player's recipe book contains it.
 */
package com.garnorio.graveyard.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.RecipeCraftingHolder;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Bone staff recipes count as locked for a player until the player's recipe book
 * contains them; a locked result may not be taken.
 */
public final class StaffRecipeLock {
    private StaffRecipeLock() {
    }

    public static boolean isStaffRecipe(final RecipeHolder<?> recipe) {
        final ResourceLocation id = recipe.id();
        return id.getNamespace().equals("graveyard") && id.getPath().endsWith("_bone_staff");
    }

    public static boolean isLocked(final ServerPlayer player, final RecipeHolder<?> recipe) {
        return isStaffRecipe(recipe) && !player.getRecipeBook().contains(recipe);
    }

    /**
     * Only a server player can be blocked, and only when taking from a result container that
     * records a used recipe; client-side players and containers with no recorded recipe always
     * pass.
     */
    public static boolean blocksTake(final Player player, final Container resultInventory) {
        return player instanceof ServerPlayer serverPlayer
                && resultInventory instanceof RecipeCraftingHolder unlocker
                && unlocker.getRecipeUsed() != null
                && isLocked(serverPlayer, unlocker.getRecipeUsed());
    }
}
