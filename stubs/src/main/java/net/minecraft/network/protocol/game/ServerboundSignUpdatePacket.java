// Stand-in for Minecraft 1.21.1's ServerboundSignUpdatePacket: the four lines a client typed into a sign editor.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public record ServerboundSignUpdatePacket(BlockPos getPos, boolean isFrontText, String[] getLines) implements Packet<ServerGamePacketListenerImpl> {
    public ServerboundSignUpdatePacket(BlockPos pos, boolean isFrontText, String line1, String line2, String line3, String line4) {
        this(pos, isFrontText, new String[]{line1, line2, line3, line4});
    }

    @Override public void handle(ServerGamePacketListenerImpl listener) { listener.handleSignUpdate(this); }
}
