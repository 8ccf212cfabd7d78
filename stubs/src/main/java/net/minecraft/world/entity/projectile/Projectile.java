// Stand-in for Minecraft 1.21.1's Projectile: flies until it hits a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> t, Level l) { super(t, l); }
	public void setOwner(Entity e) { owner = e; }
	public Entity getOwner() { return owner; }
	protected void onHit(HitResult h) {}

	/**
	 * Checks blocks only, so entities are never hit here, and drag stays 0.99 even in water.
	 */
	public void tick() {
		super.tick();
		Vec3 a = position(), b = a.add(getDeltaMovement());
		HitResult h = level().clip(new ClipContext(a, b, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (h.getType() != HitResult.Type.MISS) onHit(h);
		setPos(b.x, b.y, b.z);
		setDeltaMovement(getDeltaMovement().scale(.99));
		applyGravity();
	}
}
