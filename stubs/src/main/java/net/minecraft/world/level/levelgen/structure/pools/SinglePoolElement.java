// Stand-in for Minecraft 1.21.1's SinglePoolElement: one template with its processor list, as jigsaw generation places it.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class SinglePoolElement extends StructurePoolElement {
    protected final ResourceLocation template;
    protected final Holder<StructureProcessorList> processors;

    protected SinglePoolElement(ResourceLocation template, Holder<StructureProcessorList> processors) {
        this.template = template;
        this.processors = processors;
    }

    public List<StructureTemplate.StructureBlockInfo> getShuffledJigsawBlocks(StructureTemplateManager manager, BlockPos pos, Rotation rotation, RandomSource random) {
        List<StructureTemplate.StructureBlockInfo> list = manager.getOrCreate(template).filterBlocks(pos, new StructurePlaceSettings().setRotation(rotation), Blocks.JIGSAW);
        for (int i = list.size() - 1; i > 0; i--) list.set(i, list.set(random.nextInt(i + 1), list.get(i)));
        return list;
    }

    public StructurePlaceSettings getSettings(Rotation rotation, BoundingBox box, LiquidSettings liquidSettings, boolean keepJigsaws) {
        StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(rotation).setLiquidSettings(liquidSettings);
        if (processors.isBound()) processors.value().list().forEach(settings::addProcessor);
        return settings;
    }
}
