// Stand-in for Minecraft 1.21.1's PacketUtils: one thread here.
package net.minecraft.network.protocol;

public class PacketUtils {
	public static <T> void ensureRunningOnSameThread(Packet<T> packet, T listener, Object thread) {}
}
