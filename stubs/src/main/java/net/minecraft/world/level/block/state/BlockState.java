// Stand-in for Minecraft 1.21.1's BlockState: a block with property values; forwards behaviour to its block.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() { return owner; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return property.getValueClass().cast(values.get(property));
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!hasProperty(property) || !property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return owner.getStateDefinition().get(next);
    }

    public boolean is(Block block) { return owner == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag); }
    public boolean isAir() { return owner.properties().isAir; }
    public boolean canBeReplaced() { return owner.properties().replaceable; }
    public boolean canOcclude() { return owner.properties().canOcclude; }
    public int getLightEmission() { return owner.properties().lightEmission.applyAsInt(this); }
    public SoundType getSoundType() { return owner.properties().soundType; }
    public FluidState getFluidState() { return owner.getFluidState(this); }
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.getCollisionShape(this, level, pos, CollisionContext.empty()); }
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return !getCollisionShape(level, pos).isEmpty(); }
    public boolean isSolidRender(BlockGetter level, BlockPos pos) { return canOcclude() && isFaceSturdy(level, pos, Direction.UP); }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
    public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(this, level, pos, entity); }
    public boolean triggerEvent(Level level, BlockPos pos, int type, int data) { return owner.triggerEvent(this, level, pos, type, data); }
    @Override public String toString() { return owner + values.toString(); }
}
