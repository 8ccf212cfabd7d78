// Stand-in for Minecraft 1.21.1's StructureProcessorList: the processors a pool element applies, in order.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

public record StructureProcessorList(List<StructureProcessor> list) {}
