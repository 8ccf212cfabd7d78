// Stand-in for Minecraft 1.21.1's PathNavigation: steers straight to a target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
	protected final Mob mob;
	private Vec3 target, last;
	private double speed;
	private int ticks;
	public PathNavigation(Mob m, Level l) { mob = m; }
	/**
	 * Always gives true and steers in a straight line, while Minecraft builds a path and gives
	 * false when none is found.
	 */
	public boolean moveTo(double x, double y, double z, double s) { target = new Vec3(x, y, z); speed = s; ticks = 0; last = mob.position(); return true; }
	public boolean moveTo(Entity e, double s) { return moveTo(e.getX(), e.getY(), e.getZ(), s); }
	public void stop() { target = null; }
	public boolean isDone() { return target == null; }
	/**
	 * These setters do nothing here.
	 */
	public void setCanFloat(boolean b) {}
	public void setCanOpenDoors(boolean b) {}
	public void setCanPassDoors(boolean b) {}
	protected boolean reached(Vec3 d, double r) { return d.horizontalDistanceSqr() < r * r && Math.abs(d.y) < 1; }

	public void tick() {
		if (target == null) return;
		boolean check = ++ticks % 100 == 0;
		if (check && mob.position().distanceToSqr(last) < 1 || reached(target.subtract(mob.position()), Math.max(mob.getBbWidth(), 1.5 - mob.getBbWidth()) / 2)) stop();
		else mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speed);
		if (check) last = mob.position();
	}
}
