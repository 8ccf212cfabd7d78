// Stand-in for Minecraft 1.21.1's SpawnPlacementType: spawn placement.
package net.minecraft.world.entity;

public interface SpawnPlacementType {}
