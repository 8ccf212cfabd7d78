// Stand-in for Minecraft 1.21.1's Vec3: a vector.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;
	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public static Vec3 atCenterOf(net.minecraft.core.Vec3i v) { return new Vec3(v.getX() + 0.5, v.getY() + 0.5, v.getZ() + 0.5); }
	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 subtract(double dx, double dy, double dz) { return add(-dx, -dy, -dz); }
	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
	public Vec3 scale(double f) { return multiply(f, f, f); }
	public Vec3 multiply(double a, double b, double c) { return new Vec3(x * a, y * b, z * c); }
	public Vec3 lerp(Vec3 v, double t) { return add(v.subtract(this).scale(t)); }
	public Vec3 cross(Vec3 v) { return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x); }
	public double lengthSqr() { return x * x + y * y + z * z; }
	public double length() { return Math.sqrt(lengthSqr()); }
	public double horizontalDistanceSqr() { return x * x + z * z; }
	public Vec3 normalize() { return length() < 1e-4 ? ZERO : scale(1 / length()); }
	public double distanceToSqr(Vec3 v) { return subtract(v).lengthSqr(); }
	/**
	 * Compares with ==, so 0.0 equals -0.0 and NaN never matches, unlike Minecraft's
	 * Double.compare; hashCode is not overridden.
	 */
	public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }
}
