/*
 * Structure processor with no settings that places every waterloggable block of the template dry.
 * SinglePoolElementMixin also places elements using it with IGNORE_WATERLOGGING, so the world's
 * own water does not flood them either.
 */
package com.garnorio.graveyard.world.processors;

import com.garnorio.graveyard.init.TGProcessors;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class RemoveWaterloggedProcessor extends StructureProcessor {
	public static final MapCodec<RemoveWaterloggedProcessor> CODEC = MapCodec.unit(RemoveWaterloggedProcessor::new);

	@Override
	public StructureTemplate.StructureBlockInfo processBlock(LevelReader world, BlockPos pos, BlockPos pivot, StructureTemplate.StructureBlockInfo original,
															StructureTemplate.StructureBlockInfo current, StructurePlaceSettings settings) {
		if (!current.state().hasProperty(BlockStateProperties.WATERLOGGED) || !current.state().getValue(BlockStateProperties.WATERLOGGED)) {
			return current;
		}
		return new StructureTemplate.StructureBlockInfo(current.pos(), current.state().setValue(BlockStateProperties.WATERLOGGED, false), current.nbt());
	}

	@Override
	protected StructureProcessorType<?> getType() {
		return TGProcessors.REMOVE_WATERLOGGED;
	}
}
