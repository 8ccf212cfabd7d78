// Stand-in for Minecraft 1.21.1's BlockHitResult: a hit.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private final Direction dir;
	private final BlockPos pos;
	/**
	 * The inside flag is dropped, whereas Minecraft keeps it for isInside.
	 */
	public BlockHitResult(Vec3 l, Direction d, BlockPos p, boolean inside) { super(l, Type.BLOCK); dir = d; pos = p; }
	public static BlockHitResult miss(Vec3 l, Direction d, BlockPos p) { var r = new BlockHitResult(l, d, p, false); r.type = Type.MISS; return r; }
	public BlockPos getBlockPos() { return pos; }
	public Direction getDirection() { return dir; }
}
