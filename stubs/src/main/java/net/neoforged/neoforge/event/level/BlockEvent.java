// Stand-in for NeoForge's BlockEvent: BlockToolModificationEvent asks listeners for a tool-modified block state.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.common.ItemAbility;

public abstract class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;

    protected BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public LevelAccessor getLevel() { return level; }

    public BlockPos getPos() { return pos; }

    public BlockState getState() { return state; }

    public static class BlockToolModificationEvent extends BlockEvent implements ICancellableEvent {
        private final ItemAbility itemAbility;
        private final boolean simulate;
        private BlockState finalState;

        public BlockToolModificationEvent(BlockState originalState, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
            super(context.getLevel(), context.getClickedPos(), originalState);
            this.itemAbility = itemAbility;
            this.simulate = simulate;
            this.finalState = originalState;
        }

        public ItemAbility getItemAbility() { return itemAbility; }

        public boolean isSimulated() { return simulate; }

        public void setFinalState(BlockState state) { this.finalState = state; }

        public BlockState getFinalState() { return finalState; }
    }
}
