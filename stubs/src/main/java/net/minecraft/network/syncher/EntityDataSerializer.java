// Stand-in for Minecraft 1.21.1's EntityDataSerializer: the type of a synced value (copied as is here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default T copy(T value) { return value; }
}
