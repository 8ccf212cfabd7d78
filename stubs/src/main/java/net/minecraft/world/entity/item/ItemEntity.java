// Stand-in for Minecraft 1.21.1's ItemEntity: a dropped item stack that falls, ages and is picked up by players.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int age, pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(level, x, y, z, stack, level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setDeltaMovement(dx, dy, dz);
        item = stack;
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack stack) { item = stack; }
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
    public void setDefaultPickUpDelay() { pickupDelay = 10; }
    @Override protected double getDefaultGravity() { return 0.04; }

    @Override
    public void tick() {
        super.tick();
        if (pickupDelay > 0) pickupDelay--;
        applyGravity();
        move(MoverType.SELF, getDeltaMovement());
        double friction = onGround() ? 0.588 : 0.98;
        setDeltaMovement(getDeltaMovement().multiply(friction, 0.98, friction));
        if (++age >= 6000 || item.isEmpty()) discard();
    }

    @Override
    public void playerTouch(Player player) {
        int count = item.getCount();
        if (level().isClientSide || pickupDelay > 0 || !player.getInventory().add(item)) return;
        player.take(this, count);
        discard();
    }
}
