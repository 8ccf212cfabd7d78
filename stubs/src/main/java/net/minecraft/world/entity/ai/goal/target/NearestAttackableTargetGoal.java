// Stand-in for Minecraft 1.21.1's NearestAttackableTargetGoal: targets the nearest attackable entity of a class in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    private boolean attackable(LivingEntity e) {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        return e != mob && mob.canAttack(e) && !(e instanceof Player p && p.isCreative()) && mob.distanceToSqr(e) <= range * range;
    }

    @Override
    public boolean canUse() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        if (mob.getRandom().nextInt(reducedTickDelay(10)) != 0) return false;
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4, range), this::attackable).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }

    @Override public boolean canContinueToUse() { return mob.getTarget() != null && attackable(mob.getTarget()); }
    @Override public void start() { mob.setTarget(target); }
    @Override public void stop() { mob.setTarget(null); }
}
