// Stand-in for Minecraft 1.21.1's RandomSource: a Random.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
	public static RandomSource create() { return new RandomSource(); }
}
