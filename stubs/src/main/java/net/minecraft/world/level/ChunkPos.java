// Stand-in for Minecraft 1.21.1's ChunkPos: the 16x16 column that holds a block position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    public ChunkPos(BlockPos pos) { this(pos.getX() >> 4, pos.getZ() >> 4); }
}
