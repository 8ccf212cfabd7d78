// Stand-in for Minecraft 1.21.1's EntityHitResult: a hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
	private final Entity entity;
	public EntityHitResult(Entity e, Vec3 l) { super(l, Type.ENTITY); entity = e; }
	public Entity getEntity() { return entity; }
}
