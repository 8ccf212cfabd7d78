/*
 * Structure processor with no settings, so its codec is a unit that builds a fresh instance each
 * time. processBlock hands back the second block info it receives, leaving the block as earlier
 * processing made it, and getType ties the processor to its registered type.
 */
package com.garnorio.graveyard.world.processors;

import com.garnorio.graveyard.init.TGProcessors;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class RemoveWaterloggedCryptProcessor extends StructureProcessor {
    public static final MapCodec<RemoveWaterloggedCryptProcessor> CODEC = MapCodec.unit(RemoveWaterloggedCryptProcessor::new);

    @Override
    public StructureTemplate.StructureBlockInfo processBlock(LevelReader world, BlockPos pos, BlockPos pivot, StructureTemplate.StructureBlockInfo original,
                                                            StructureTemplate.StructureBlockInfo current, StructurePlaceSettings settings) {
        // Neither the world nor original is consulted.
        return current;
    }

    @Override
    protected StructureProcessorType<?> getType() {
        return TGProcessors.REMOVE_WATERLOGGED_CRYPT;
    }
}
