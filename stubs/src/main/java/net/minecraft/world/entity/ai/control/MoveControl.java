// Stand-in for Minecraft 1.21.1's MoveControl: walks to a wanted spot.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	protected Operation operation = Operation.WAIT;
	public MoveControl(Mob m) { mob = m; }
	protected float rotlerp(float a, float b, float max) { return a + Mth.clamp(Mth.wrapDegrees(b - a), -max, max); }
	public void setWantedPosition(double x, double y, double z, double s) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = s; operation = Operation.MOVE_TO; }

	public void tick() {
		double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
		if (operation != Operation.MOVE_TO) { mob.setZza(0); return; }
		operation = Operation.WAIT;
		mob.setYRot(rotlerp(mob.getYRot(), (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90, 90));
		mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
		if (mob.onGround() && (dy > .6 && dx * dx + dz * dz < Math.max(1, mob.getBbWidth()) || mob.horizontalCollision)) mob.getJumpControl().jump();
	}

	/**
	 * Minecraft also has STRAFE and JUMPING operations, which this tick would not handle.
	 */
	public enum Operation { WAIT, MOVE_TO }
}
