// Stand-in for Minecraft 1.21.1's Direction: faces.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;
	Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static Direction fromYRot(double r) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[(int) Math.floor(r / 90 + 0.5) & 3]; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
	public int getStepX() { return x; }
	public int getStepY() { return y; }
	public int getStepZ() { return z; }
	/**
	 * A zero vector gives DOWN here; Minecraft gives NORTH.
	 */
	public static Direction getNearest(double x, double y, double z) {
		Direction b = DOWN;
		for (Direction d : values()) if (x * d.x + y * d.y + z * d.z > x * b.x + y * b.y + z * b.z) b = d;
		return b;
	}
	public enum Axis { X, Y, Z }
}
