// Stand-in for Minecraft 1.21.1's RandomLookAroundGoal: looks in a random direction.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private double angle;
    private int time;

    public RandomLookAroundGoal(Mob m) { mob = m; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { return mob.getRandom().nextFloat() < .02F; }
    public boolean canContinueToUse() { return time >= 0; }
    public boolean requiresUpdateEveryTick() { return true; }
    public void start() { angle = Math.PI * 2 * mob.getRandom().nextDouble(); time = 20 + mob.getRandom().nextInt(20); }
    public void tick() { time--; mob.getLookControl().setLookAt(mob.getX() + Math.cos(angle), mob.getEyeY(), mob.getZ() + Math.sin(angle)); }
}
