// Stand-in for Minecraft 1.21.1's AABB: a box.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	/**
	 * Corners are stored as given, unlike Minecraft, which sorts each axis so that min never
	 * exceeds max.
	 */
	public AABB(double a, double b, double c, double d, double e, double f) { minX = a; minY = b; minZ = c; maxX = d; maxY = e; maxZ = f; }
	public AABB(net.minecraft.core.BlockPos p) { this(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1); }
	public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
	public AABB inflate(double d) { return inflate(d, d, d); }
	public AABB move(double x, double y, double z) { return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z); }
	public AABB expandTowards(double x, double y, double z) { return new AABB(minX + Math.min(0, x), minY + Math.min(0, y), minZ + Math.min(0, z), maxX + Math.max(0, x), maxY + Math.max(0, y), maxZ + Math.max(0, z)); }
	public AABB expandTowards(Vec3 v) { return expandTowards(v.x, v.y, v.z); }
	public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
	public boolean contains(Vec3 v) { return v.x >= minX && v.x < maxX && v.y >= minY && v.y < maxY && v.z >= minZ && v.z < maxZ; }
	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		double t0 = 0, t1 = 1;
		double[] o = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z}, lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1e-7) { if (o[i] < lo[i] || o[i] > hi[i]) return Optional.empty(); continue; }
			double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
			t0 = Math.max(t0, Math.min(a, b));
			t1 = Math.min(t1, Math.max(a, b));
		}
		return t0 <= t1 ? Optional.of(from.lerp(to, t0)) : Optional.empty();
	}
}
