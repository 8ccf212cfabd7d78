// Stand-in for Minecraft 1.21.1's BlockItem: an item that places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }

    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = context.canPlace() ? block.getStateForPlacement(context) : null;
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        if (state == null || !level.setBlock(pos, state, 11)) return InteractionResult.FAIL;
        Player player = context.getPlayer();
        block.setPlacedBy(level, pos, level.getBlockState(pos), player, context.getItemInHand());
        if (player == null || !player.getAbilities().instabuild) context.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
