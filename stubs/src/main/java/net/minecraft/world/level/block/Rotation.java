// Stand-in for Minecraft 1.21.1's Rotation: a turn.
package net.minecraft.world.level.block;

public enum Rotation { NONE }
