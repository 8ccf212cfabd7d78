// Stand-in for Minecraft 1.21.1's AxeItem: strips as NeoForge's BlockToolModificationEvent answers.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.BlockEvent.BlockToolModificationEvent;

public class AxeItem extends Item {
    public AxeItem(Properties p) { super(p); }

    public InteractionResult useOn(UseOnContext c) {
        var l = c.getLevel();
        var s = l.getBlockState(c.getClickedPos());
        var f = NeoForge.EVENT_BUS.post(new BlockToolModificationEvent(s, c, ItemAbilities.AXE_STRIP, false)).getFinalState();
        return f == s || !l.setBlock(c.getClickedPos(), f, 11) ? InteractionResult.PASS : InteractionResult.sidedSuccess(l.isClientSide);
    }
}
