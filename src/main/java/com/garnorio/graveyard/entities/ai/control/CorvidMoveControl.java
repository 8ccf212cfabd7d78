package com.garnorio.graveyard.entities.ai.control;

import com.garnorio.graveyard.entities.CorvidEntity;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

/**
 * Steers a corvid's velocity straight at the wanted position: flying without
 * gravity, or walking when it walks on the ground. A grounded corvid that is
 * not walking waits for its takeoff, and one given no target falls back to
 * gravity and glides down.
 */
public class CorvidMoveControl extends MoveControl {
	/** Cruise speed in blocks per tick for each point of flying speed. */
	private static final double CRUISE = 0.35;
	private static final double WALK = 0.5;
	/** Share of the gap to the wanted velocity closed each tick. */
	private static final double STEER = 0.3;
	/** Slows the approach so the corvid does not overshoot its target. */
	private static final double BRAKE = 0.3;
	private static final float MAX_TURN = 30.0F;

	private final CorvidEntity corvid;

	public CorvidMoveControl(CorvidEntity corvid) {
		super(corvid);
		this.corvid = corvid;
	}

	@Override
	public void tick() {
		if (operation != Operation.MOVE_TO) {
			corvid.setNoGravity(false);
			return;
		}
		operation = Operation.WAIT;
		double dx = wantedX - corvid.getX();
		double dy = wantedY - corvid.getY();
		double dz = wantedZ - corvid.getZ();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		double distance = Math.sqrt(horizontal * horizontal + dy * dy);
		if (distance < 1.0E-3) {
			return;
		}
		if (horizontal > 1.0E-3) {
			corvid.setYRot(rotlerp(corvid.getYRot(), (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90.0F, MAX_TURN));
			corvid.setYBodyRot(corvid.getYRot());
		}
		Vec3 v = corvid.getDeltaMovement();
		if (corvid.onGround()) {
			if (corvid.isWalking() && horizontal > 1.0E-3) {
				double speed = Math.min(speedModifier * corvid.getAttributeValue(Attributes.MOVEMENT_SPEED) * WALK, horizontal);
				corvid.setDeltaMovement(dx / horizontal * speed, v.y, dz / horizontal * speed);
			}
			return;
		}
		corvid.setNoGravity(true);
		double speed = Math.min(speedModifier * corvid.getAttributeValue(Attributes.FLYING_SPEED) * CRUISE, distance * BRAKE);
		Vec3 wanted = new Vec3(dx, dy, dz).scale(speed / distance);
		corvid.setDeltaMovement(v.add(wanted.subtract(v).scale(STEER)));
	}
}
