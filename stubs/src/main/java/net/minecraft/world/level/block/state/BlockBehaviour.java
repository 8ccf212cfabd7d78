// Stand-in for Minecraft 1.21.1's BlockBehaviour: a block's settings and the hooks its states call.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}
    protected boolean triggerEvent(BlockState state, Level level, BlockPos pos, int type, int data) { return false; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return properties.isAir ? Shapes.empty() : Shapes.block(); }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? getShape(state, level, pos, context) : Shapes.empty();
    }

    protected FluidState getFluidState(BlockState state) {
        return (state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED) ? Fluids.WATER : Fluids.EMPTY).defaultFluidState();
    }

    public static class Properties implements Cloneable {
        boolean hasCollision = true, canOcclude = true, isAir, replaceable;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        SoundType soundType = SoundType.STONE;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties noCollission() { hasCollision = canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties air() { isAir = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties sound(SoundType sound) { soundType = sound; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
    }
}
