// Stand-in for Minecraft 1.21.1's BlockStateProperties: shared.
package net.minecraft.world.level.block.state.properties;

/**
 * Only two of Minecraft's shared properties are defined.
 */
public class BlockStateProperties {
	public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
	public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
}
