package com.garnorio.graveyard.blockentities;

import com.garnorio.graveyard.init.TGOverrunVillage;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lets smoldering debris run a client-side tick that puffs campfire smoke
 * (via {@link CampfireBlock#makeParticles}).
 */
public class SmolderingDebrisBlockEntity extends BlockEntity {
    public SmolderingDebrisBlockEntity(BlockPos pos, BlockState state) {
        super(TGOverrunVillage.SMOLDERING_DEBRIS_BLOCK_ENTITY.get(), pos, state);
    }

    public static void clientTick(Level world, BlockPos pos, BlockState state, SmolderingDebrisBlockEntity blockEntity) {
        RandomSource random = world.random;
        if (random.nextFloat() >= 0.11F) {
            return;
        }
        // No smoke when covered by a solid block.
        if (world.getBlockState(pos.above()).isSolidRender(world, pos.above())) {
            return;
        }
        // A stable third of the positions, derived from the position so it never flickers,
        // emit the taller signal-fire smoke.
        boolean clumpy = Math.floorMod(pos.hashCode(), 3) == 0;
        for (int i = 0; i < random.nextInt(2) + 2; i++) {
            CampfireBlock.makeParticles(world, pos, clumpy, false);
        }
    }
}
