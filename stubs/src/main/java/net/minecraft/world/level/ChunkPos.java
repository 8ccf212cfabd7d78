// Stand-in for Minecraft 1.21.1's ChunkPos: a chunk.
package net.minecraft.world.level;

import net.minecraft.core.*;

public class ChunkPos {
	public ChunkPos(BlockPos p) {}
}
