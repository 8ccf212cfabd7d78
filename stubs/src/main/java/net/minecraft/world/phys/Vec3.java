// Stand-in for Minecraft 1.21.1's Vec3: an immutable double vector.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 atCenterOf(Vec3i v) { return new Vec3(v.getX() + 0.5, v.getY() + 0.5, v.getZ() + 0.5); }

    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }

    public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }

    public Vec3 subtract(double dx, double dy, double dz) { return add(-dx, -dy, -dz); }

    public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }

    public Vec3 scale(double f) { return multiply(f, f, f); }

    public Vec3 multiply(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }

    public Vec3 lerp(Vec3 to, double t) { return new Vec3(Mth.lerp(t, x, to.x), Mth.lerp(t, y, to.y), Mth.lerp(t, z, to.z)); }

    public Vec3 cross(Vec3 v) { return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x); }

    public double lengthSqr() { return x * x + y * y + z * z; }

    public double length() { return Math.sqrt(lengthSqr()); }

    public double horizontalDistanceSqr() { return x * x + z * z; }

    public Vec3 normalize() {
        double l = length();
        return l < 1.0E-4 ? ZERO : scale(1 / l);
    }

    public double distanceToSqr(double px, double py, double pz) { return subtract(px, py, pz).lengthSqr(); }

    public double distanceToSqr(Vec3 v) { return distanceToSqr(v.x, v.y, v.z); }

    public double x() { return x; }

    public double y() { return y; }

    public double z() { return z; }

    public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }

    public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }

    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
