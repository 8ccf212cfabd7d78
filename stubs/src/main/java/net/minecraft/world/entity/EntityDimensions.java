// Stand-in for Minecraft 1.21.1's EntityDimensions: width, height, eye height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public record EntityDimensions(float width, float height, float eyeHeight) {
    public static EntityDimensions scalable(float w, float h) { return new EntityDimensions(w, h, h * .85F); }
    public AABB makeBoundingBox(double x, double y, double z) { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
}
