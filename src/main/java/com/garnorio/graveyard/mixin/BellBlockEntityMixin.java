/*
 * Hooks the end of a bell's onHit so that each ring on a server level passes the bell's position
 * to TormentedVillagerEntity.onBellRung, at most once per 20 game ticks for each bell. The
 * timestamp that enforces this lives in a field added to every bell block entity, so each bell
 * keeps its own cooldown.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.entities.TormentedVillagerEntity;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BellBlockEntity.class)
public abstract class BellBlockEntityMixin {
    // Minimum number of ticks between two scans.
    private static final long SCAN_COOLDOWN_TICKS = 20L;

    // Far in the past, but not so far that subtracting it from the game time overflows.
    @Unique
    private long graveyard$lastScanTime = Long.MIN_VALUE / 2;

    /** Notifies tormented villagers when a bell is rung on the server. */
    @Inject(method = "onHit", at = @At("TAIL"))
    private void graveyard$redeemTormentedVillagers(Direction direction, CallbackInfo ci) {
        BlockEntity self = (BlockEntity) (Object) this;
        if (!(self.getLevel() instanceof ServerLevel world)) {
            return;
        }
        // With lastScanTime starting at Long.MIN_VALUE / 2, the first ring passes for any
        // non-negative game time; a ring at time 100 after a scan at 90 gives 10 < 20 and is
        // skipped.
        if (world.getGameTime() - graveyard$lastScanTime < SCAN_COOLDOWN_TICKS) {
            return;
        }
        graveyard$lastScanTime = world.getGameTime();
        TormentedVillagerEntity.onBellRung(world, self.getBlockPos());
    }
}
