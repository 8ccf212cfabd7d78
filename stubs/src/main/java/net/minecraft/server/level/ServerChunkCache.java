// Stand-in for Minecraft 1.21.1's ServerChunkCache: every chunk counts as loaded, so tickets change nothing.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;

public class ServerChunkCache {
    public <T> void addRegionTicket(TicketType<T> type, ChunkPos pos, int distance, T value) {}
}
