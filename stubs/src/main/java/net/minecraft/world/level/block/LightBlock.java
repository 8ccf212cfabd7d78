// Stand-in for Minecraft 1.21.1's LightBlock: an invisible block that gives off its LEVEL of light.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LightBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;

    public LightBlock(BlockBehaviour.Properties properties) {
        super(properties.lightLevel(s -> s.getValue(LEVEL)));
        registerDefaultState(defaultBlockState().setValue(LEVEL, 15));
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }
}
