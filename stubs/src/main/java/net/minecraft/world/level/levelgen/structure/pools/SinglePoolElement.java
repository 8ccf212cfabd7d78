// Stand-in for Minecraft 1.21.1's SinglePoolElement: a template.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class SinglePoolElement extends StructurePoolElement {
	protected final ResourceLocation template;
	protected final Holder<StructureProcessorList> processors;
	protected SinglePoolElement(ResourceLocation t, Holder<StructureProcessorList> p) { template = t; processors = p; }
	/**
	 * Neither rotates nor shuffles, unlike Minecraft; blocks come in template order.
	 */
	public List<StructureTemplate.StructureBlockInfo> getShuffledJigsawBlocks(StructureTemplateManager m, BlockPos p, Rotation r, RandomSource rs) { return m.getOrCreate(template).filterBlocks(p, null, Blocks.JIGSAW); }
	/**
	 * Rotation, box and jigsaw flag are ignored here.
	 */
	public StructurePlaceSettings getSettings(Rotation r, BoundingBox b, LiquidSettings l, boolean k) {
		StructurePlaceSettings s = new StructurePlaceSettings().setLiquidSettings(l);
		if (processors.isBound()) s.processors.addAll(processors.value().list());
		return s;
	}
}
