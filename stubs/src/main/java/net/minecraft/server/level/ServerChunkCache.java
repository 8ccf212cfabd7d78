// Stand-in for Minecraft 1.21.1's ServerChunkCache: tickets.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerChunkCache {
	public <T> void addRegionTicket(TicketType<T> t, ChunkPos p, int d, T v) {}
}
