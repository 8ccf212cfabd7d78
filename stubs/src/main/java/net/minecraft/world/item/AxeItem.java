// Stand-in for Minecraft 1.21.1's AxeItem with NeoForge's hook: stripping asks BlockToolModificationEvent, then the vanilla log map.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.BlockEvent;

public class AxeItem extends Item {
    protected static final Map<Block, Block> STRIPPABLES = Map.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG);

    public AxeItem(Item.Properties properties) { super(properties); }

    @Override public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        var event = NeoForge.EVENT_BUS.post(new BlockEvent.BlockToolModificationEvent(state, context, ItemAbilities.AXE_STRIP, false));
        Block plain = STRIPPABLES.get(state.getBlock());
        BlockState stripped = event.isCanceled() ? null : event.getFinalState() != state ? event.getFinalState() : plain == null ? null : plain.withPropertiesOf(state);
        if (stripped == null) return InteractionResult.PASS;
        level.playSound(context.getPlayer(), pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.setBlock(pos, stripped, 11);
        if (context.getPlayer() != null) context.getItemInHand().hurtAndBreak(1, context.getPlayer(), LivingEntity.getSlotForHand(context.getHand()));
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
