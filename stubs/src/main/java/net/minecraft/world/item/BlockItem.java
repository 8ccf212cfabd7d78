// Stand-in for Minecraft 1.21.1's BlockItem: places its block.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
	Block b;
	public BlockItem(Block b, Properties p) { super(p); this.b = b; BY_BLOCK.put(b, this); }
	public InteractionResult useOn(UseOnContext u) {
		var c = new BlockPlaceContext(u);
		var s = c.canPlace() ? b.getStateForPlacement(c) : null;
		var l = c.getLevel();
		if (s == null || !l.setBlock(c.getClickedPos(), s, 11)) return InteractionResult.FAIL;
		// Minecraft also plays the place sound and fires a game event at this point.
		b.setPlacedBy(l, c.getClickedPos(), s, c.getPlayer(), c.getItemInHand());
		if (!c.getPlayer().getAbilities().instabuild) c.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(l.isClientSide);
	}
}
