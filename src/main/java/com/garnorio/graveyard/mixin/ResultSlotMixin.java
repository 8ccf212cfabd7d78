/*
 * The second hook of the staff recipe lock: ResultSlot inherits mayPickup from Slot, so this adds
 * the override to ResultSlot itself. A crafting result slot whose recorded recipe is locked for the
 * player refuses pickup (see StaffRecipeLock.blocksTake); otherwise the inherited answer stands.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.util.StaffRecipeLock;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ResultSlot.class)
public abstract class ResultSlotMixin extends Slot {
	private ResultSlotMixin(Container container, int index, int x, int y) {
		super(container, index, x, y);
	}

	@Override
	public boolean mayPickup(Player player) {
		return !StaffRecipeLock.blocksTake(player, container) && super.mayPickup(player);
	}
}
