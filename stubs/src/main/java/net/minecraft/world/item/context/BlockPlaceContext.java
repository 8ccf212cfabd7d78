// Stand-in for Minecraft 1.21.1's BlockPlaceContext: where a block item places its block (the clicked block if replaceable, else beside it).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext c) {
        super(c.getLevel(), c.getPlayer(), c.getHand(), c.getItemInHand(), c.getHitResult());
        pos = c.getLevel().getBlockState(c.getClickedPos()).canBeReplaced() ? c.getClickedPos() : c.getClickedPos().relative(c.getClickedFace());
    }

    @Override public BlockPos getClickedPos() { return pos; }
    public boolean canPlace() { return getLevel().getBlockState(pos).canBeReplaced(); }
}
