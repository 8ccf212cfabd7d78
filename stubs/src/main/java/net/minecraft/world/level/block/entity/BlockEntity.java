// Stand-in for Minecraft 1.21.1's BlockEntity: block data.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
	BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	BlockState state;
	protected Level level;
	boolean removed;
	public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { type = t; worldPosition = p.immutable(); state = s; }
	public BlockEntityType<?> getType() { return type; }
	public Level getLevel() { return level; }
	public void setLevel(Level l) { level = l; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return state; }
	public void setBlockState(BlockState s) { state = s; }
	public boolean isRemoved() { return removed; }
	public void setRemoved() { removed = true; }
	/**
	 * Does nothing here, whereas Minecraft marks the chunk as unsaved and updates comparator
	 * neighbours when a level is set.
	 */
	public void setChanged() {}
	public boolean triggerEvent(int t, int d) { return false; }
	protected void saveAdditional(CompoundTag t, HolderLookup.Provider r) {}
	protected void loadAdditional(CompoundTag t, HolderLookup.Provider r) {}
	public void loadWithComponents(CompoundTag t, HolderLookup.Provider r) { loadAdditional(t, r); }
	public CompoundTag saveWithoutMetadata(HolderLookup.Provider r) { CompoundTag t = new CompoundTag(); saveAdditional(t, r); return t; }
	public CompoundTag getUpdateTag(HolderLookup.Provider r) { return new CompoundTag(); }
	public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
}
