// Stand-in for Minecraft 1.21.1's HorizontalDirectionalBlock: facing.
package net.minecraft.world.level.block;

import static net.minecraft.core.Direction.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Not a block here, only its facing property.
 */
public abstract class HorizontalDirectionalBlock {
	public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class, NORTH, SOUTH, WEST, EAST);
}
