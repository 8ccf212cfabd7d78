// Stand-in for Minecraft 1.21.1's BlockPos: a position.
package net.minecraft.core;

import java.util.*;
import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
	public long asLong() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | y & 0xFFFL; }
	public static BlockPos of(long p) { return new BlockPos((int) (p >> 38), (int) (p << 52 >> 52), (int) (p << 26 >> 38)); }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos offset(Vec3i v) { return offset(v.x, v.y, v.z); }
	public BlockPos subtract(Vec3i v) { return offset(-v.x, -v.y, -v.z); }
	public BlockPos above() { return above(1); }
	public BlockPos above(int n) { return offset(0, n, 0); }
	public BlockPos below() { return below(1); }
	public BlockPos below(int n) { return offset(0, -n, 0); }
	public BlockPos relative(Direction d) { return relative(d, 1); }
	public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
	public BlockPos immutable() { return this; }
	public static Optional<BlockPos> findClosestMatch(BlockPos o, int h, int v, java.util.function.Predicate<BlockPos> t) { return ((List<BlockPos>) betweenClosed(o.offset(-h, -v, -h), o.offset(h, v, h))).stream().filter(t).min(Comparator.comparingInt(p -> (p.x - o.x) * (p.x - o.x) + (p.y - o.y) * (p.y - o.y) + (p.z - o.z) * (p.z - o.z))); }
	/**
	 * Returns a list of separate positions here; Minecraft yields one reused mutable position, so
	 * callers there must call immutable() to keep one.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		List<BlockPos> l = new ArrayList<>();
		for (int y = a.y; y <= b.y; y++) for (int z = a.z; z <= b.z; z++) for (int x = a.x; x <= b.x; x++) l.add(new BlockPos(x, y, z));
		return l;
	}
}
