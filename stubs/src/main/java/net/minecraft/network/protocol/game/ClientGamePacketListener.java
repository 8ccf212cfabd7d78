// Stand-in for Minecraft 1.21.1's ClientGamePacketListener: what the client does with each packet the server sends.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
    void handleOpenSignEditor(ClientboundOpenSignEditorPacket packet);

    void handleContainerSetSlot(ClientboundContainerSetSlotPacket packet);

    void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);

    void handleStopSoundEvent(ClientboundStopSoundPacket packet);

    void handleSystemChat(ClientboundSystemChatPacket packet);
}
