// Stand-in for Minecraft 1.21.1's EntityBlock: BE factory.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface EntityBlock {
	BlockEntity newBlockEntity(BlockPos p, BlockState s);
	default <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level l, BlockState s, BlockEntityType<T> t) { return null; }
}
