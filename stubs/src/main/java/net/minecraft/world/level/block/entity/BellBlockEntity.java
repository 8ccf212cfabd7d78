// Stand-in for Minecraft 1.21.1's BellBlockEntity: a bell that shakes for 50 ticks when hit.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BellBlockEntity extends BlockEntity {
    public int ticks;
    public boolean shaking;

    public BellBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.BELL, pos, state); }

    @Override public boolean triggerEvent(int type, int data) {
        ticks = 0;
        return shaking = type == 1;
    }

    public void onHit(Direction direction) { level.blockEvent(getBlockPos(), getBlockState().getBlock(), 1, direction.get3DDataValue()); }

    public static void tick(Level level, BlockPos pos, BlockState state, BellBlockEntity bell) {
        if (bell.shaking && ++bell.ticks >= 50) bell.shaking = false;
    }
}
