// Stand-in for Minecraft 1.21.1's ClientboundStopSoundPacket: stops a sound.
package net.minecraft.network.protocol.game;

public record ClientboundStopSoundPacket(net.minecraft.resources.ResourceLocation getName, net.minecraft.sounds.SoundSource source) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {}
