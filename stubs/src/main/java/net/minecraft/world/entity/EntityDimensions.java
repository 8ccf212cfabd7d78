// Stand-in for Minecraft 1.21.1's EntityDimensions: size.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height, float eyeHeight) {
	public AABB makeBoundingBox(double x, double y, double z) { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
}
