// Stand-in for Minecraft 1.21.1's ClientboundOpenSignEditorPacket: tells the client to open the sign editor at a position.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public record ClientboundOpenSignEditorPacket(BlockPos getPos, boolean isFrontText) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleOpenSignEditor(this); }
}
