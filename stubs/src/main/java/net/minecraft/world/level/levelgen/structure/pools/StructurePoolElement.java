// Stand-in for Minecraft 1.21.1's StructurePoolElement: a piece of a jigsaw pool; single() makes a template element.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public abstract class StructurePoolElement {
    public static Function<StructureTemplatePool.Projection, SinglePoolElement> single(String id, Holder<StructureProcessorList> processors) {
        return projection -> new SinglePoolElement(ResourceLocation.parse(id), processors);
    }
}
