/*
 * Keeps players from crafting recipes that StaffRecipeLock marks as locked for them. On the
 * server, each grid change looks up the matching crafting recipe; if it is locked, the result slot
 * is emptied both in the container and on the client, and the vanilla result update is skipped. A
 * second hook makes shift-clicking the result slot return nothing whenever that slot refuses
 * pickup.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.util.StaffRecipeLock;

import java.util.Optional;

import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CraftingMenu.class)
public abstract class CraftingScreenHandlerMixin {
    // Replaces the vanilla result update when the matched recipe is locked for the player.
    @Inject(
        method = "slotChangedCraftingGrid",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void graveyard$requireKnownStaffRecipe(
            AbstractContainerMenu handler,
            Level world,
            Player player,
            CraftingContainer craftingInventory,
            ResultContainer resultInventory,
            @Nullable RecipeHolder<CraftingRecipe> lastRecipe,
            CallbackInfo ci
    ) {
        // Only the server decides: on the client, or for a player that is not a ServerPlayer,
        // vanilla runs unchanged.
        if (world.isClientSide || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        // lastRecipe is passed on as the same lookup hint vanilla uses; an empty result means no
        // recipe matches, and vanilla handles the grid as usual.
        Optional<RecipeHolder<CraftingRecipe>> recipe = world.getServer().getRecipeManager()
                .getRecipeFor(RecipeType.CRAFTING, craftingInventory.asCraftInput(), world, lastRecipe);
        if (recipe.isEmpty() || !StaffRecipeLock.isLocked(serverPlayer, recipe.get())) {
            return;
        }

        // Empty the result slot (slot 0) instead of showing the locked recipe's output.
        resultInventory.setItem(0, ItemStack.EMPTY);
        // Keep the tracked remote slot and the client in sync with the empty result.
        handler.setRemoteSlot(0, ItemStack.EMPTY);
        // The packet carries a fresh state id from incrementStateId, so the client treats this
        // slot update as the current one.
        serverPlayer.connection.send(new ClientboundContainerSetSlotPacket(
                handler.containerId,
                handler.incrementStateId(),
                0,
                ItemStack.EMPTY
        ));
        // Cancelling skips vanilla's own update, which would otherwise put the locked recipe's
        // output back into slot 0.
        ci.cancel();
    }

    // Prevent shift-clicking the result when it can't be picked up.
    @Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
    private void graveyard$blockLockedStaffShiftClick(
            Player player,
            int slot,
            CallbackInfoReturnable<ItemStack> cir
    ) {
        CraftingMenu self = (CraftingMenu) (Object) this;
        // Slot 0 is the result slot; returning EMPTY ends vanilla's shift-click without moving
        // anything.
        if (slot == 0 && !self.slots.get(0).mayPickup(player)) {
            cir.setReturnValue(ItemStack.EMPTY);
        }
    }
}
