// Stand-in for Minecraft 1.21.1's Rotation: a quarter-turn count for structure placement.
package net.minecraft.world.level.block;

public enum Rotation { NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90 }
