// Stand-in for Minecraft 1.21.1's DoubleBlockHalf: upper or lower.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf { UPPER, LOWER }
