// Stand-in for Minecraft 1.21.1's PacketUtils: both sides run on the calling thread here, so handling stays where it is.
package net.minecraft.network.protocol;

import java.util.concurrent.Executor;

public final class PacketUtils {
    private PacketUtils() {}

    public static <T> void ensureRunningOnSameThread(Packet<T> packet, T listener, Executor executor) {}
}
