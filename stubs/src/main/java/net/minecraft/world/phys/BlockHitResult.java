// Stand-in for Minecraft 1.21.1's BlockHitResult: a block hit.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Direction dir;
    private final BlockPos pos;
    private final boolean miss;
    public BlockHitResult(Vec3 l, Direction d, BlockPos p, boolean inside) { this(false, l, d, p); }
    private BlockHitResult(boolean m, Vec3 l, Direction d, BlockPos p) { super(l); miss = m; dir = d; pos = p; }
    public static BlockHitResult miss(Vec3 l, Direction d, BlockPos p) { return new BlockHitResult(true, l, d, p); }
    public BlockPos getBlockPos() { return pos; }
    public Direction getDirection() { return dir; }
    public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
