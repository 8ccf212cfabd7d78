// Stand-in for Minecraft 1.21.1's RandomLookAroundGoal: now and then looks in a random direction.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private double angle;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override public boolean canUse() { return mob.getRandom().nextFloat() < 0.02F; }
    @Override public boolean canContinueToUse() { return lookTime >= 0; }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    @Override public void start() { angle = Math.PI * 2 * mob.getRandom().nextDouble(); lookTime = 20 + mob.getRandom().nextInt(20); }
    @Override public void tick() { lookTime--; mob.getLookControl().setLookAt(mob.getX() + Math.cos(angle), mob.getEyeY(), mob.getZ() + Math.sin(angle)); }
}
