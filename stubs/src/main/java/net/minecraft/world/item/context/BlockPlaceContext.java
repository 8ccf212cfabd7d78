// Stand-in for Minecraft 1.21.1's BlockPlaceContext: placement.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

/**
 * Replaceability ignores the held item here, unlike Minecraft's context-aware check.
 */
public class BlockPlaceContext extends UseOnContext {
	BlockPos pos;
	public BlockPlaceContext(UseOnContext c) {
		super(c.p, c.h, c.r);
		BlockPos b = c.getClickedPos();
		pos = getLevel().getBlockState(b).canBeReplaced() ? b : b.relative(c.getClickedFace());
	}
	public BlockPos getClickedPos() { return pos; }
	public boolean canPlace() { return getLevel().getBlockState(pos).canBeReplaced(); }
}
