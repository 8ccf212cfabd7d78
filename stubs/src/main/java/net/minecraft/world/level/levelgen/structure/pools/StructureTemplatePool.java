// Stand-in for Minecraft 1.21.1's StructureTemplatePool: only its projection kinds are used here.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
    public enum Projection { TERRAIN_MATCHING, RIGID }
}
