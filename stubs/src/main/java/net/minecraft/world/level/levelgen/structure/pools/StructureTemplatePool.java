// Stand-in for Minecraft 1.21.1's StructureTemplatePool: projections.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
	public enum Projection { RIGID }
}
