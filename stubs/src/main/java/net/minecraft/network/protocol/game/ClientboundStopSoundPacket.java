// Stand-in for Minecraft 1.21.1's ClientboundStopSoundPacket: tells the client to stop a sound.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public record ClientboundStopSoundPacket(ResourceLocation getName, SoundSource source) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleStopSoundEvent(this); }
}
