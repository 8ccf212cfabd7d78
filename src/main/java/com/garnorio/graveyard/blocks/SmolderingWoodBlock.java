/*
 * Plain full block whose only state property is the smoldering flag. Lighting it, putting it out
 * and its client ambient effects are all handed to SmolderingWood.
 */
package com.garnorio.graveyard.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/** A plain block that can smolder. Behaviour lives in {@link SmolderingWood}. */
public class SmolderingWoodBlock extends Block {
    public SmolderingWoodBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Blocks start unlit. setValue works here because SMOLDERING was added by
        // createBlockStateDefinition while the Block constructor ran.
        registerDefaultState(this.defaultBlockState().setValue(SmolderingWood.SMOLDERING, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // There is no super call because Block declares no properties of its own. SMOLDERING is
        // therefore the only property, giving the block exactly two states.
        builder.add(SmolderingWood.SMOLDERING);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return SmolderingWood.use(stack, state, world, pos, player, hand);
    }

    @Override
    public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // Runs on the client. SmolderingWood.displayTick returns at once while the block is unlit
        // or waterlogged.
        SmolderingWood.displayTick(state, world, pos, random);
    }
}
