// Stand-in for Minecraft 1.21.1's StructurePoolElement: elements.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public abstract class StructurePoolElement {
	/**
	 * The projection is ignored, whereas Minecraft stores it in the element.
	 */
	public static Function<StructureTemplatePool.Projection, SinglePoolElement> single(String id, Holder<StructureProcessorList> p) { return x -> new SinglePoolElement(ResourceLocation.parse(id), p); }
}
