// Stand-in for Minecraft 1.21.1's DoubleBlockHalf: a half.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf { LOWER }
