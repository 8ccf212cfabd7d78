// Stand-in for Minecraft 1.21.1's ProjectileUtil: entity hit along a line.
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
	public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 a, Vec3 b, AABB box, Predicate<Entity> filter, double best) {
		EntityHitResult found = null;
		for (Entity e : shooter.level().getEntities(shooter, box, filter)) {
			AABB bb = e.getBoundingBox().inflate(e.getPickRadius());
			Optional<Vec3> hit = bb.clip(a, b);
			double d = bb.contains(a) ? 0 : hit.map(a::distanceToSqr).orElse(best);
			// Skips Minecraft's rule that ranks an entity sharing the shooter's root vehicle last.
			if (d < best) {
				found = new EntityHitResult(e, hit.orElse(a));
				best = d;
			}
		}
		return found;
	}
}
