// Stand-in for Minecraft 1.21.1's RandomStrollGoal: now and then walks to a random spot within ten blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private Vec3 wanted;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override public boolean canUse() { return mob.getRandom().nextInt(reducedTickDelay(120)) == 0 && (wanted = getPosition()) != null; }
    protected Vec3 getPosition() { return mob.position().add(mob.getRandom().nextInt(21) - 10, 0, mob.getRandom().nextInt(21) - 10); }
    @Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    @Override public void start() { mob.getNavigation().moveTo(wanted.x, wanted.y, wanted.z, speedModifier); }
    @Override public void stop() { mob.getNavigation().stop(); }
}
