// Stand-in for Minecraft 1.21.1's RotatedPillarBlock: an axis.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RotatedPillarBlock extends Block {
	public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.create("axis", Direction.Axis.class);
	/**
	 * Unlike Minecraft, this constructor doesn't make axis Y the default state.
	 */
	public RotatedPillarBlock(Properties p) { super(p); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(AXIS); }
}
