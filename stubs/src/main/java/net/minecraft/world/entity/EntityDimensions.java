// Stand-in for Minecraft 1.21.1's EntityDimensions: an entity type's width, height and eye height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public record EntityDimensions(float width, float height, float eyeHeight) {
    public static EntityDimensions scalable(float width, float height) { return new EntityDimensions(width, height, height * 0.85F); }
    public AABB makeBoundingBox(double x, double y, double z) { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
}
