/*
 * Applies MobSpawnGate to mobs at two points. The natural spawn-rule check fails when the gate
 * blocks the mob's type for the spawn reason or the mob stands in a biome the gate forbids. At the
 * start of finalizeSpawn, structure and spawner mobs that the gate blocks are discarded.
 */
package com.garnorio.graveyard.mixin;

import com.garnorio.graveyard.entities.MobSpawnGate;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({Mob.class, PathfinderMob.class})
public abstract class MobEntitySpawnMixin {
    /** Fails the spawn check for spawns that MobSpawnGate rejects. */
    @Inject(method = "checkSpawnRules(Lnet/minecraft/world/level/LevelAccessor;Lnet/minecraft/world/entity/MobSpawnType;)Z", at = @At("HEAD"), cancellable = true)
    private void graveyard$gateAutomaticSpawn(LevelAccessor world, MobSpawnType spawnReason, CallbackInfoReturnable<Boolean> cir) {
        Mob mob = (Mob) (Object) this;
        // Either test alone is enough to fail the check; setting false also cancels vanilla's own
        // rule check.
        if (MobSpawnGate.blocks(mob.getType(), spawnReason)
                || MobSpawnGate.inForbiddenBiome(world, mob.blockPosition(), mob.getType(), spawnReason)) {
            cir.setReturnValue(false);
        }
    }

    /** Discards structure and spawner mobs that MobSpawnGate rejects. */
    @Inject(method = "finalizeSpawn", at = @At("HEAD"), require = 0)
    private void graveyard$discardGatedStructureMob(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData entityData, CallbackInfoReturnable<SpawnGroupData> cir) {
        Mob mob = (Mob) (Object) this;
        // Other spawn reasons pass through here untouched, and finalizeSpawn still runs afterwards
        // because this hook does not cancel.
        if ((spawnReason == MobSpawnType.STRUCTURE || spawnReason == MobSpawnType.SPAWNER)
                && MobSpawnGate.blocks(mob.getType(), spawnReason)) {
            mob.discard();
        }
    }
}
