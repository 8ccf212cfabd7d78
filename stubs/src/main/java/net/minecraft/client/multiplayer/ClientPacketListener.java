// Stand-in for Minecraft 1.21.1's ClientPacketListener: the client end of a player's connection; what it sends the server handles at once.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ClientPacketListener implements ClientGamePacketListener {
    public final List<Packet<?>> received = new ArrayList<>();
    private final ServerGamePacketListenerImpl server;
    private ClientLevel level;

    public ClientPacketListener(Minecraft minecraft, ServerLevel serverLevel, ServerGamePacketListenerImpl server) {
        this.server = server;
        level = new ClientLevel(serverLevel);
    }

    public ClientLevel getLevel() { return level; }

    public void send(Packet<ServerGamePacketListenerImpl> packet) { packet.handle(server); }

    @Override
    public void handleOpenSignEditor(ClientboundOpenSignEditorPacket packet) { received.add(packet); }

    @Override
    public void handleContainerSetSlot(ClientboundContainerSetSlotPacket packet) { received.add(packet); }

    @Override
    public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) { received.add(packet); }

    @Override
    public void handleStopSoundEvent(ClientboundStopSoundPacket packet) { received.add(packet); }

    @Override
    public void handleSystemChat(ClientboundSystemChatPacket packet) { received.add(packet); }
}
