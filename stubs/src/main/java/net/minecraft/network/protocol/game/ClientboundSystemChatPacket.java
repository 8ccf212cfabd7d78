// Stand-in for Minecraft 1.21.1's ClientboundSystemChatPacket: a chat message.
package net.minecraft.network.protocol.game;

public record ClientboundSystemChatPacket(net.minecraft.network.chat.Component content, boolean overlay) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {}
