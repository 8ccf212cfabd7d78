// Stand-in for Minecraft 1.21.1's StructureProcessorList: a list.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

public record StructureProcessorList(List<StructureProcessor> list) {}
