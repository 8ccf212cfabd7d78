// Stand-in for NeoForge's BlockEvent: BlockToolModificationEvent asks listeners for a tool-modified block state.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.ItemAbility;

public abstract class BlockEvent extends Event {
    private final BlockState state;

    protected BlockEvent(BlockState state) { this.state = state; }

    public BlockState getState() { return state; }

    public static class BlockToolModificationEvent extends BlockEvent implements ICancellableEvent {
        private final ItemAbility itemAbility;
        private BlockState finalState;

        public BlockToolModificationEvent(BlockState originalState, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
            super(originalState);
            this.itemAbility = itemAbility;
            this.finalState = originalState;
        }

        public ItemAbility getItemAbility() { return itemAbility; }

        public void setFinalState(BlockState state) { this.finalState = state; }

        public BlockState getFinalState() { return finalState; }
    }
}
