// Stand-in for Minecraft 1.21.1's BoundingBox: a box.
package net.minecraft.world.level.levelgen.structure;

public class BoundingBox {
	public static BoundingBox infinite() { return new BoundingBox(); }
}
