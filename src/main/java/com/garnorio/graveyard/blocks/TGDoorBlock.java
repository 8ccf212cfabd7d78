/*
 * Door using the iron block-set type, so by default a bare hand does not open it. When the
 * darkIronOpensByHand config flag is true, an empty-hand use toggles the door directly instead.
 */
package com.garnorio.graveyard.blocks;

import com.garnorio.graveyard.Graveyard;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.BlockHitResult;

public class TGDoorBlock extends DoorBlock {
    public TGDoorBlock(BlockBehaviour.Properties settings) {
        super(BlockSetType.IRON, settings);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!Graveyard.getConfig().flag("darkIronOpensByHand", false)) {
            return super.useWithoutItem(state, level, pos, player, hit);
        }
        // Toggles OPEN through DoorBlock.setOpen, which also plays the block-set sound.
        // sidedSuccess then reports SUCCESS on the client and CONSUME on the server.
        this.setOpen(player, level, state, pos, !state.getValue(OPEN));
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
