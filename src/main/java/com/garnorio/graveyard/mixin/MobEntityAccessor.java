/*
 * Exposes Mob's goalSelector field, so code outside Mob can read and change a mob's AI goals.
 */
package com.garnorio.graveyard.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobEntityAccessor {
    @Accessor("goalSelector")
    GoalSelector graveyard$getGoalSelector();
}
