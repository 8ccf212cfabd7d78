// Stand-in for Minecraft 1.21.1's DoorBlock: a door.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class DoorBlock extends Block {
	public static final BooleanProperty OPEN = BooleanProperty.create("open");
	BlockSetType type;
	public DoorBlock(BlockSetType t, Properties p) { super(p); type = t; }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(OPEN); }
	/**
	 * Sets only this block's state, with no sound and no second half, unlike the game's two-block
	 * door.
	 */
	public void setOpen(Entity e, Level l, BlockState s, BlockPos p, boolean o) { l.setBlock(p, s.setValue(OPEN, o), 10); }
	protected InteractionResult useWithoutItem(BlockState s, Level l, BlockPos p, Player pl, BlockHitResult h) {
		if (!type.canOpenByHand()) return InteractionResult.PASS;
		setOpen(pl, l, s, p, !s.getValue(OPEN));
		return InteractionResult.SUCCESS;
	}
}
