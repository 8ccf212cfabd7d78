// Stand-in for Minecraft 1.21.1's PathNavigation: steers a mob in a straight line to a target, no path finding; gives up when stuck.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    private Vec3 target, lastCheckPos;
    private double speedModifier;
    private int ticks;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    public boolean moveTo(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        speedModifier = speed;
        ticks = 0;
        lastCheckPos = mob.position();
        return true;
    }

    public boolean moveTo(Entity entity, double speed) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }
    public void stop() { target = null; }
    public boolean isDone() { return target == null; }
    public void setCanFloat(boolean canFloat) {}
    public void setCanOpenDoors(boolean canOpenDoors) {}
    public void setCanPassDoors(boolean canPassDoors) {}
    protected boolean reached(Vec3 offset, double reach) { return offset.horizontalDistanceSqr() < reach * reach && Math.abs(offset.y) < 1; }

    public void tick() {
        if (target == null) return;
        if (++ticks % 100 == 0 && mob.position().distanceToSqr(lastCheckPos) < 1 || reached(target.subtract(mob.position()), Math.max(mob.getBbWidth(), 1.5 - mob.getBbWidth()) / 2)) stop();
        else mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
        if (ticks % 100 == 0) lastCheckPos = mob.position();
    }
}
