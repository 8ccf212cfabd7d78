// Stand-in for Minecraft 1.21.1's Vec3i: an integer triple.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    protected int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public Vec3i offset(int dx, int dy, int dz) { return new Vec3i(x + dx, y + dy, z + dz); }

    public boolean equals(Object o) { return o instanceof Vec3i v && v.getX() == x && v.getY() == y && v.getZ() == z; }

    public int hashCode() { return (y + z * 31) * 31 + x; }

    public int compareTo(Vec3i o) { return y != o.getY() ? Integer.compare(y, o.getY()) : z != o.getZ() ? Integer.compare(z, o.getZ()) : Integer.compare(x, o.getX()); }

    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
