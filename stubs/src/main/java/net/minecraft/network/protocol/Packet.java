// Stand-in for Minecraft 1.21.1's Packet: a message that its receiving side's listener handles.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle(T listener);
}
