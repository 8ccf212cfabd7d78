// Stand-in for Minecraft 1.21.1's Packet: handled by its receiver.
package net.minecraft.network.protocol;

public interface Packet<T> {
	default void handle(T listener) {}
}
