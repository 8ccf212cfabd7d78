// Stand-in for Minecraft 1.21.1's SpawnPlacementType: where a spawn may stand.
package net.minecraft.world.entity;

public interface SpawnPlacementType {}
