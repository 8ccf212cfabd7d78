// Stand-in for Minecraft 1.21.1's EntityDataAccessor: the id and type of one synced value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
