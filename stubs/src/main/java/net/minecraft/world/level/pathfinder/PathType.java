// Stand-in for Minecraft 1.21.1's PathType: names.
package net.minecraft.world.level.pathfinder;

public enum PathType { WATER, DANGER_FIRE, DAMAGE_FIRE }
