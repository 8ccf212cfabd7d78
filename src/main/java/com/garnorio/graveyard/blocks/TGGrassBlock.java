/*
 * Grass block whose pick-block item is always the vanilla grass block. Picking it in creative
 * therefore yields vanilla grass rather than an item for this block.
 */
package com.garnorio.graveyard.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TGGrassBlock extends GrassBlock {
    public TGGrassBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state) {
        return new ItemStack(Blocks.GRASS_BLOCK);
    }
}
