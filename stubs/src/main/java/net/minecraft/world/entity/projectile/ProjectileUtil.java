// Stand-in for Minecraft 1.21.1's ProjectileUtil: finds the nearest entity hit along a line.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        return getEntityHitResult(shooter.level(), shooter, start, end, box, filter, maxDistanceSqr);
    }

    public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter) {
        return getEntityHitResult(level, projectile, start, end, box, filter, Double.MAX_VALUE);
    }

    private static EntityHitResult getEntityHitResult(Level level, Entity source, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double best) {
        EntityHitResult found = null;
        for (Entity entity : level.getEntities(source, box, filter)) {
            AABB bounds = entity.getBoundingBox().inflate(entity.getPickRadius());
            Optional<Vec3> hit = bounds.clip(start, end);
            double distance = bounds.contains(start) ? 0 : hit.map(start::distanceToSqr).orElse(Double.MAX_VALUE);
            if (distance < best || distance == 0 && found == null) {
                found = new EntityHitResult(entity, hit.orElse(start));
                best = distance;
            }
        }
        return found;
    }
}
