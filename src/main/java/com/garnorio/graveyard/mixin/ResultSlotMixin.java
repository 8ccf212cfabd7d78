/*
 * The second hook of the staff recipe lock: a crafting result slot whose recorded recipe is
 * locked for the player refuses pickup (see StaffRecipeLock.blocksTake).
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.util.StaffRecipeLock;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ResultSlot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ResultSlot.class)
public abstract class ResultSlotMixin {
	@Inject(method = "mayPickup", at = @At("HEAD"), cancellable = true)
	private void graveyard$refuseLockedStaff(Player player, CallbackInfoReturnable<Boolean> cir) {
		if (StaffRecipeLock.blocksTake(player, ((ResultSlot) (Object) this).container)) {
			cir.setReturnValue(false);
		}
	}
}
