// Stand-in for NeoForge's BlockEvent: tool modification.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbility;

public abstract class BlockEvent extends net.neoforged.bus.api.Event {
	public static class BlockToolModificationEvent extends BlockEvent implements net.neoforged.bus.api.ICancellableEvent {
		final BlockState state;
		final ItemAbility ability;
		BlockState finalState;
		/**
		 * Drops the context and simulate flag, which NeoForge keeps and exposes through getters.
		 */
		public BlockToolModificationEvent(BlockState s, net.minecraft.world.item.context.UseOnContext c, ItemAbility a, boolean simulate) { state = finalState = s; ability = a; }
		public BlockState getState() { return state; }
		public ItemAbility getItemAbility() { return ability; }
		public void setFinalState(BlockState s) { finalState = s; }
		public BlockState getFinalState() { return finalState; }
	}
}
