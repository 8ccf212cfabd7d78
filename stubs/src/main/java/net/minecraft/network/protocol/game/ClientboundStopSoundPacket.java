// Stand-in for Minecraft 1.21.1's ClientboundStopSoundPacket: tells the client to stop a sound.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class ClientboundStopSoundPacket implements Packet<ClientGamePacketListener> {
    private final ResourceLocation name;
    private final SoundSource source;

    public ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) {
        this.name = name;
        this.source = source;
    }

    public ResourceLocation getName() { return name; }

    public SoundSource getSource() { return source; }

    @Override public void handle(ClientGamePacketListener listener) { listener.handleStopSoundEvent(this); }
}
