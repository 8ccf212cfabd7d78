// Stand-in for Minecraft 1.21.1's ClipContext: a ray from one point to another and what it stops at.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public enum Block { COLLIDER, OUTLINE }
    public enum Fluid { NONE, ANY }

    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
    }

    public Vec3 getFrom() { return from; }
    public Vec3 getTo() { return to; }

    boolean hits(BlockState state, BlockGetter level, BlockPos pos) {
        return fluid == Fluid.ANY && !state.getFluidState().isEmpty() || (block == Block.COLLIDER ? !state.getCollisionShape(level, pos).isEmpty() : !state.isAir());
    }
}
