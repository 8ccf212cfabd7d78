// Stand-in for Minecraft 1.21.1's PathType: kinds of path node; only named here (navigation goes in straight lines).
package net.minecraft.world.level.pathfinder;

public enum PathType { WATER, DANGER_FIRE, DAMAGE_FIRE }
