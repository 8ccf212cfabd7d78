// Stand-in for Minecraft 1.21.1's SpawnGroupData: data shared by mobs spawned as a group.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
