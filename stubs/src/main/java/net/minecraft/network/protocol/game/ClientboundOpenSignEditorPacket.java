// Stand-in for Minecraft 1.21.1's ClientboundOpenSignEditorPacket: tells the client to open the sign editor at a position.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public class ClientboundOpenSignEditorPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final boolean isFrontText;

    public ClientboundOpenSignEditorPacket(BlockPos pos, boolean isFrontText) {
        this.pos = pos;
        this.isFrontText = isFrontText;
    }

    public BlockPos getPos() { return pos; }

    public boolean isFrontText() { return isFrontText; }

    @Override public void handle(ClientGamePacketListener listener) { listener.handleOpenSignEditor(this); }
}
