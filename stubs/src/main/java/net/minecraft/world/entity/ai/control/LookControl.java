// Stand-in for Minecraft 1.21.1's LookControl: turns a mob's head toward a point, else along its body.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob mob;
    private double x, z;
    private int time;

    public LookControl(Mob m) { mob = m; }
    public void setLookAt(Entity e, float yMax, float xMax) { setLookAt(e.getX(), e.getEyeY(), e.getZ()); }
    public void setLookAt(double x, double y, double z) { this.x = x; this.z = z; time = 2; }
    public void tick() { mob.setYHeadRot(time-- > 0 ? (float) (Mth.atan2(z - mob.getZ(), x - mob.getX()) * Mth.RAD_TO_DEG) - 90 : mob.yBodyRot); }
}
