// Stand-in for Minecraft 1.21.1's IronBarsBlock: bars.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class IronBarsBlock extends Block {
	public IronBarsBlock(Properties p) { super(p); }
	/**
	 * Only waterlogged is defined here, with no side connection properties.
	 */
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(BlockStateProperties.WATERLOGGED); }
}
