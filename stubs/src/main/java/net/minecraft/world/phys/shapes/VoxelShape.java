// Stand-in for Minecraft 1.21.1's VoxelShape: a box or none.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction.Axis;

public record VoxelShape(net.minecraft.world.phys.AABB b) {
	public boolean isEmpty() { return b == null; }
	public double max(Axis a) { return b == null ? Double.NEGATIVE_INFINITY : a == Axis.X ? b.maxX : a == Axis.Y ? b.maxY : b.maxZ; }
}
