// Stand-in for Minecraft 1.21.1's LookControl: turns a mob's head and pitch toward what it looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob mob;
    private float yMax, xMax;
    private int lookAtCooldown;
    private double wantedX, wantedY, wantedZ;

    public LookControl(Mob mob) { this.mob = mob; }

    public void setLookAt(Entity entity, float yMax, float xMax) { setLookAt(entity.getX(), entity.getEyeY(), entity.getZ(), yMax, xMax); }
    public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, 10, 40); }

    public void setLookAt(double x, double y, double z, float yMax, float xMax) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        this.yMax = yMax;
        this.xMax = xMax;
        lookAtCooldown = 2;
    }

    public void tick() {
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.getZ();
        if (lookAtCooldown-- > 0) {
            mob.yHeadRot = rotateTowards(mob.yHeadRot, (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90, yMax);
            mob.setXRot(rotateTowards(mob.getXRot(), (float) -(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * Mth.RAD_TO_DEG), xMax));
        } else mob.yHeadRot = rotateTowards(mob.yHeadRot, mob.yBodyRot, 10);
    }

    private static float rotateTowards(float from, float to, float max) { return from + Mth.clamp(Mth.wrapDegrees(to - from), -max, max); }
}
