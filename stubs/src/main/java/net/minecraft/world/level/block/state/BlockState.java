// Stand-in for Minecraft 1.21.1's BlockState: values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
	public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
	/**
	 * A missing property gives null here, where Minecraft throws.
	 */
	public <T extends Comparable<T>> T getValue(Property<T> p) { return (T) values.get(p); }
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) { var m = new HashMap<>(values); m.put(p, v); return new BlockState(getBlock, m); }
	public boolean is(Block b) { return getBlock == b; }
	public boolean is(TagKey<Block> t) { return BuiltInRegistries.BLOCK.wrapAsHolder(getBlock).is(t); }
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public boolean canBeReplaced() { return getBlock.properties.replaceable; }
	public boolean canOcclude() { return getBlock.properties.canOcclude; }
	public int getLightEmission() { return getBlock.properties.light.applyAsInt(this); }
	/**
	 * Always stone, where Minecraft takes the block's own sound type.
	 */
	public SoundType getSoundType() { return SoundType.STONE; }
	public FluidState getFluidState() { return getBlock.getFluidState(this); }
	/**
	 * Only a full cube or nothing, where Minecraft uses the block's real shape.
	 */
	public VoxelShape getCollisionShape(LevelReader l, BlockPos p) { return getBlock.properties.hasCollision ? Shapes.block() : Shapes.empty(); }
	public boolean isFaceSturdy(LevelReader l, BlockPos p, Direction d) { return getBlock.properties.hasCollision; }
	public boolean isSolidRender(LevelReader l, BlockPos p) { return canOcclude(); }
	public ItemInteractionResult useItemOn(ItemStack st, Level l, Player pl, InteractionHand h, BlockHitResult hit) { return getBlock.useItemOn(st, this, l, hit.getBlockPos(), pl, h, hit); }
	public InteractionResult useWithoutItem(Level l, Player pl, BlockHitResult hit) { return getBlock.useWithoutItem(this, l, hit.getBlockPos(), pl, hit); }
	public void entityInside(Level l, BlockPos p, Entity e) { getBlock.entityInside(this, l, p, e); }
	public boolean triggerEvent(Level l, BlockPos p, int t, int d) { return getBlock.triggerEvent(this, l, p, t, d); }
}
