// Stand-in for Minecraft 1.21.1's EntityDataAccessor: a data id.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {}
