// Stand-in for Minecraft 1.21.1's UseOnContext: a use on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
	Player p;
	InteractionHand h;
	BlockHitResult r;
	public UseOnContext(Player p, InteractionHand h, BlockHitResult r) { this.p = p; this.h = h; this.r = r; }
	public BlockPos getClickedPos() { return r.getBlockPos(); }
	public Direction getClickedFace() { return r.getDirection(); }
	public ItemStack getItemInHand() { return p.getItemInHand(h); }
	public Player getPlayer() { return p; }
	public Level getLevel() { return p.level(); }
	/**
	 * A null player throws here, where the game returns north.
	 */
	public Direction getHorizontalDirection() { return p.getDirection(); }
}
