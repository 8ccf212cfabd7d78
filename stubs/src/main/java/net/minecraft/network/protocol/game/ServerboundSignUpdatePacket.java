// Stand-in for Minecraft 1.21.1's ServerboundSignUpdatePacket: typed sign lines.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

/**
 * Any line count fits here; Minecraft's packet holds four.
 */
public record ServerboundSignUpdatePacket(BlockPos getPos, boolean isFrontText, String[] getLines) implements net.minecraft.network.protocol.Packet<ServerGamePacketListenerImpl> {
	public ServerboundSignUpdatePacket(BlockPos pos, boolean front, String a, String b, String c, String d) { this(pos, front, new String[]{a, b, c, d}); }
	public void handle(ServerGamePacketListenerImpl l) { l.handleSignUpdate(this); }
}
