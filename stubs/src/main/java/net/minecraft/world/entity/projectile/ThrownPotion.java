// Stand-in for Minecraft 1.21.1's ThrownPotion: douses fire where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class ThrownPotion extends Projectile {
	public ThrownPotion(EntityType<? extends ThrownPotion> t, Level l) { super(t, l); }
	public ThrownPotion(Level l, LivingEntity owner) { this(EntityType.POTION, l); setPos(owner.getX(), owner.getEyeY() - .1, owner.getZ()); setOwner(owner); }

	protected double getDefaultGravity() { return .05; }

	/**
	 * Douses fire for any potion and applies no effects, whereas Minecraft douses only for water
	 * potions.
	 */
	protected void onHit(HitResult h) {
		if (level().isClientSide) return;
		if (h instanceof BlockHitResult b) {
			BlockPos p = b.getBlockPos().relative(b.getDirection());
			dowseFire(p);
			dowseFire(b.getBlockPos());
			for (Direction d : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) dowseFire(p.relative(d));
		}
		discard();
	}

	private void dowseFire(BlockPos p) { if (level().getBlockState(p).is(Blocks.FIRE)) level().destroyBlock(p, false, this); }
}
