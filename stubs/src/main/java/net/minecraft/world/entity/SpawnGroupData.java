// Stand-in for Minecraft 1.21.1's SpawnGroupData: spawn group data.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
