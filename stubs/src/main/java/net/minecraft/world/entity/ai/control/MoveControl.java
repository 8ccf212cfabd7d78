// Stand-in for Minecraft 1.21.1's MoveControl: turns a mob toward its wanted position and walks it there, jumping up steps.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        if (operation != Operation.JUMPING) operation = Operation.MOVE_TO;
    }

    public void tick() {
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
        if (operation == Operation.MOVE_TO && dx * dx + dy * dy + dz * dz >= 2.5E-7) {
            mob.setYRot(rotlerp(mob.getYRot(), (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90, 90));
            mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
            operation = Operation.WAIT;
            if (mob.onGround() && (dy > 0.6 && dx * dx + dz * dz < Math.max(1, mob.getBbWidth()) || mob.horizontalCollision)) {
                mob.getJumpControl().jump();
                operation = Operation.JUMPING;
            }
        } else if (operation == Operation.JUMPING) {
            if (mob.onGround()) operation = Operation.WAIT;
        } else mob.setZza(0);
    }

    protected float rotlerp(float from, float to, float max) { return from + Mth.clamp(Mth.wrapDegrees(to - from), -max, max); }

    public enum Operation { WAIT, MOVE_TO, JUMPING }
}
