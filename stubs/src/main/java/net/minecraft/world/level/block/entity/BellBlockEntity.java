// Stand-in for Minecraft 1.21.1's BellBlockEntity: a bell.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class BellBlockEntity extends BlockEntity {
	public BellBlockEntity(BlockPos p, BlockState s) { super(BlockEntityType.BELL, p, s); }
	public void onHit(Direction d) {}
}
