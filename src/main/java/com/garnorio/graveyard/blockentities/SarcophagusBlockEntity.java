/*
 * Keeps a sarcophagus lid's open or closed state on the server and mirrors it to clients through a
 * block event. On clients, triggerEvent sets the animator's target state. The client ticker steps
 * the animator each tick, and the renderer reads the interpolated progress through getLidProgress.
 */
package com.garnorio.graveyard.blockentities;

import com.garnorio.graveyard.blockentities.animation.SarcophagusLidAnimator;
import com.garnorio.graveyard.init.TGBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SarcophagusBlockEntity extends BlockEntity {
	private static final int LID_EVENT = 1;
	private final SarcophagusLidAnimator lid = new SarcophagusLidAnimator();
	/**
	 * Server-side state flipped by toggle. It is not saved, so it starts closed again whenever the
	 * block entity is created.
	 */
	private boolean open;

	public SarcophagusBlockEntity(BlockPos pos, BlockState state) {
		super(TGBlockEntities.SARCOPHAGUS_BLOCK_ENTITY.get(), pos, state);
	}

	public static void clientTick(Level world, BlockPos pos, BlockState state, SarcophagusBlockEntity blockEntity) {
		blockEntity.lid.step();
	}

	/** Server side: flips the lid and tells the clients through a block event. */
	public void toggle() {
		open = !open;
		// The event parameter is 1 for open and 0 for closed. The level delivers it to
		// triggerEvent on clients that track this block.
		level.blockEvent(worldPosition, getBlockState().getBlock(), LID_EVENT, open ? 1 : 0);
	}

	@Override
	public boolean triggerEvent(int id, int type) {
		// Any other event id is handled by the base class.
		if (id != LID_EVENT) return super.triggerEvent(id, type);
		lid.setOpen(type == 1);
		return true;
	}

	public float getLidProgress(float delta) {
		return lid.getProgress(delta);
	}
}
