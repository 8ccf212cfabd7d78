// Stand-in for Minecraft 1.21.1's Shapes: shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(null), BLOCK = box(0, 0, 0, 1, 1, 1);
	public static VoxelShape empty() { return EMPTY; }
	public static VoxelShape block() { return BLOCK; }
	/**
	 * No 0-to-1 range check here, unlike Minecraft, which throws.
	 */
	public static VoxelShape box(double a, double b, double c, double d, double e, double f) { return new VoxelShape(new net.minecraft.world.phys.AABB(a, b, c, d, e, f)); }
}
