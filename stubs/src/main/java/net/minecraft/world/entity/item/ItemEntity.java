// Stand-in for Minecraft 1.21.1's ItemEntity: dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;
	public ItemEntity(EntityType<? extends ItemEntity> t, Level l) { super(t, l); }

	public ItemEntity(Level l, double x, double y, double z, ItemStack s) { this(EntityType.ITEM, l); setPos(x, y, z); setDeltaMovement(l.random.nextDouble() * .2 - .1, .2, l.random.nextDouble() * .2 - .1); item = s; }
	public ItemStack getItem() { return item; }
	public void setItem(ItemStack s) { item = s; }
	public boolean hasPickUpDelay() { return pickupDelay > 0; }
	public void setDefaultPickUpDelay() { pickupDelay = 10; }
	protected double getDefaultGravity() { return .04; }
	/**
	 * There is no age counter, so items never despawn as Minecraft's do after 6000 ticks.
	 */
	public void tick() { super.tick(); if (pickupDelay > 0) pickupDelay--; applyGravity(); move(MoverType.SELF, getDeltaMovement()); double f = onGround() ? .588 : .98; setDeltaMovement(getDeltaMovement().multiply(f, .98, f)); }

	/**
	 * A partial pickup moves items but skips take here, while Minecraft counts it as taken.
	 */
	public void playerTouch(Player p) { int n = item.getCount(); if (pickupDelay > 0 || !p.getInventory().add(item)) return; p.take(this, n); discard(); }
}
