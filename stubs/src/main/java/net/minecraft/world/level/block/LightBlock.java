// Stand-in for Minecraft 1.21.1's LightBlock: light.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LightBlock extends Block {
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);
	public LightBlock(Properties p) { super(p); }
	/**
	 * Unlike Minecraft's LightBlock, no waterlogged property is added here.
	 */
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LEVEL); }
}
