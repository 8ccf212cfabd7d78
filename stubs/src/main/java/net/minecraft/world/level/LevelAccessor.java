// Stand-in for Minecraft 1.21.1's LevelAccessor: a changeable world.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface LevelAccessor extends LevelReader {
    boolean setBlock(BlockPos p, BlockState s, int flags);
}
