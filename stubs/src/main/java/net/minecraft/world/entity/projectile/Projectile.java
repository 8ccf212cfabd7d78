// Stand-in for Minecraft 1.21.1's Projectile: an owned entity that flies, and hits the first block or entity on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner; }
    @Override protected double getDefaultGravity() { return 0.03; }

    @Override
    public void tick() {
        super.tick();
        Vec3 from = position(), to = from.add(getDeltaMovement());
        HitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(level(), this, from, hit.getLocation(), getBoundingBox().expandTowards(getDeltaMovement()).inflate(1),
                e -> e.isPickable() && e != owner && !e.isSpectator());
        if (entityHit != null || hit.getType() != HitResult.Type.MISS) onHit(entityHit != null ? entityHit : hit);
        setPos(to.x, to.y, to.z);
        setDeltaMovement(getDeltaMovement().scale(0.99));
        applyGravity();
    }

    protected void onHit(HitResult hit) {
        if (hit instanceof EntityHitResult entityHit) onHitEntity(entityHit);
        else if (hit instanceof BlockHitResult blockHit) onHitBlock(blockHit);
    }

    protected void onHitEntity(EntityHitResult hit) {}
    protected void onHitBlock(BlockHitResult hit) {}
}
