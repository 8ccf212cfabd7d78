/*
 * Iron-bars block that adds no behaviour of its own and only passes its properties to
 * IronBarsBlock.
 */
package com.garnorio.graveyard.blocks;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkIronBars extends IronBarsBlock {
    public DarkIronBars(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
