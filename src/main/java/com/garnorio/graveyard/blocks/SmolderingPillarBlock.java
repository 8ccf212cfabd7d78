/*
 * Rotatable pillar that carries the shared smoldering flag. Right-click handling and client
 * ambient effects are handed to SmolderingWood. The block may also hold a supplier for a stripped
 * block, which turns a given state into the matching stripped state.
 */
package com.garnorio.graveyard.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Variant of {@link RotatedPillarBlock} that adds the {@link SmolderingWood#SMOLDERING}
 * state property, with an optional stripped counterpart.
 */
public class SmolderingPillarBlock extends RotatedPillarBlock {
    /**
     * Looked up only inside strippedState. It is null when the pillar has no stripped form, as
     * with the one-argument constructor.
     */
    private final Supplier<Block> stripped;

    public SmolderingPillarBlock(BlockBehaviour.Properties settings) {
        this(settings, null);
    }

    public SmolderingPillarBlock(BlockBehaviour.Properties settings, Supplier<Block> stripped) {
        super(settings);
        this.stripped = stripped;
        // New pillars start unlit. setValue works here because the Block constructor has already
        // called createBlockStateDefinition, which adds SMOLDERING.
        registerDefaultState(this.defaultBlockState().setValue(SmolderingWood.SMOLDERING, false));
    }

    /**
     * Returns null when there is no stripped block. Otherwise it copies onto the stripped block's
     * default state each property the two blocks share, such as the axis and, where the stripped
     * block has it, the smoldering flag.
     */
    public BlockState strippedState(BlockState state) {
        return stripped == null ? null : stripped.get().withPropertiesOf(state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The super call keeps the pillar's axis property alongside SMOLDERING. Without it, the
        // block would lose its rotation.
        super.createBlockStateDefinition(builder);
        builder.add(SmolderingWood.SMOLDERING);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return SmolderingWood.use(stack, state, world, pos, player, hand);
    }

    @Override
    public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
        SmolderingWood.displayTick(state, world, pos, random);
    }
}
