// Stand-in for Minecraft 1.21.1's ThrownPotion: a splash potion that on hitting a block douses fire around it; every splash counts as water here.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

public class ThrownPotion extends Projectile {
    private ItemStack item = ItemStack.EMPTY;

    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) { super(type, level); }

    public ThrownPotion(Level level, LivingEntity owner) {
        this(EntityType.POTION, level);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        setOwner(owner);
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack stack) { item = stack.copy(); }
    @Override protected double getDefaultGravity() { return 0.05; }

    @Override
    protected void onHit(HitResult hit) {
        super.onHit(hit);
        if (!level().isClientSide) discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult hit) {
        if (level().isClientSide) return;
        BlockPos pos = hit.getBlockPos().relative(hit.getDirection());
        dowseFire(pos);
        dowseFire(pos.relative(hit.getDirection().getOpposite()));
        for (Direction d : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) dowseFire(pos.relative(d));
    }

    private void dowseFire(BlockPos pos) { if (level().getBlockState(pos).is(Blocks.FIRE)) level().destroyBlock(pos, false, this); }
}
