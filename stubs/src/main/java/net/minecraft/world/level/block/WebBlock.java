// Stand-in for Minecraft 1.21.1's WebBlock: cobweb, which slows whatever is inside it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.Vec3;

public class WebBlock extends Block {
    public WebBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) { entity.makeStuckInBlock(state, new Vec3(0.25, 0.05, 0.25)); }
}
