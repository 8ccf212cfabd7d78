// Stand-in for Minecraft 1.21.1's StandingSignBlock: a sign with its sign block entity.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class StandingSignBlock extends BaseEntityBlock {
    public StandingSignBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override protected MapCodec<StandingSignBlock> codec() { return simpleCodec(StandingSignBlock::new); }
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SignBlockEntity(pos, state); }
}
