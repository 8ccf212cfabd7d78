// Stand-in for Minecraft 1.21.1's ChunkPos: a chunk.
package net.minecraft.world.level;

import net.minecraft.core.*;

public record ChunkPos(int x, int z) {
    public ChunkPos(BlockPos p) { this(p.getX() >> 4, p.getZ() >> 4); }
}
