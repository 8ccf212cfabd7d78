/*
 * A corvid that walks and hops, and steals items tagged as magpie treasures, holding at most one
 * in its main hand. pickUpItem takes one item from a ground stack, marks it as a guaranteed drop
 * and makes the magpie persistent. hurt drops the held item when damage lands on the server and
 * triggers an advancement when a server player caused it. The hopping and walking flags are plain
 * fields changed through their setters and reported by isHopping and isWalking.
 */
package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.entities.ai.goals.FlyOntoPerchGoal;
import com.garnorio.graveyard.entities.ai.goals.HopAwayGoal;
import com.garnorio.graveyard.entities.ai.goals.HopGoal;
import com.garnorio.graveyard.entities.ai.goals.PickTreasureGoal;
import com.garnorio.graveyard.entities.ai.goals.StartleGoal;
import com.garnorio.graveyard.entities.ai.goals.WalkGoal;
import com.garnorio.graveyard.init.TGAdvancements;
import com.garnorio.graveyard.init.TGTags;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MagpieEntity extends CorvidEntity {
	private boolean hopping;
	private boolean walking;

	public MagpieEntity(EntityType<? extends CorvidEntity> type, Level world) {
		super(type, world);
		this.setCanPickUpLoot(true);
	}

	@Override
	public Species getSpecies() {
		return Species.MAGPIE;
	}

	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new StartleGoal(this, 3.5));
		this.goalSelector.addGoal(2, new HopAwayGoal(this));
		this.goalSelector.addGoal(3, new PickTreasureGoal(this));
		this.goalSelector.addGoal(4, new FlyOntoPerchGoal(this, 1.0));
		this.goalSelector.addGoal(5, new HopGoal(this));
		this.goalSelector.addGoal(5, new WalkGoal(this));
		this.goalSelector.addGoal(6, new LookAtPlayerGoal(this,Player.class,8.0F));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
	}

	@Override
	public boolean isHopping() {return hopping;}

	public void setHopping(boolean hopping) {this.hopping = hopping;}

	@Override
	protected boolean canWalk() {
		return true;
	}

	@Override
	public boolean isWalking() {return walking;}

	public void setWalking(boolean walking) {this.walking = walking;}

	public boolean wantsToPickUp(ItemStack item) {
		// The empty main hand check limits the magpie to one treasure at a time; the config flag
		// defaults to true when unset.
		return Graveyard.getConfig().flag("corvidsStealItems", true) &&
			item.is(TGTags.MAGPIE_TREASURES) &&
			this.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty();
	}

	protected void pickUpItem(ItemEntity entity) {
		ItemStack stack = entity.getItem();

		if (this.wantsToPickUp(stack)) {
			// split(1) removes one item from the ground stack, so a stack of 5 leaves 4 on the
			// ground.
			ItemStack newStack = stack.split(1);
			this.setItemSlot(EquipmentSlot.MAINHAND, newStack);
			// A guaranteed drop and persistence mean the stolen item is neither lost to drop
			// chance nor despawned with the bird.
			this.setGuaranteedDrop(EquipmentSlot.MAINHAND);
			this.setPersistenceRequired();

			this.take(entity, 1);
			this.onItemPickup(entity);
		}

		// The ground entity is removed once its stack runs out; otherwise it receives a copy of
		// the reduced stack.
		if (stack.isEmpty()) entity.discard();
		else entity.setItem(stack.copy());
	}

	@Override
	public boolean hurt(DamageSource source, float damage) {
		// The held item is read before super.hurt so the check reflects what the magpie carried
		// when it was hit.
		ItemStack loot = this.getItemBySlot(EquipmentSlot.MAINHAND);
		boolean hurt = super.hurt(source, damage);
		if (hurt && !this.level().isClientSide() && !loot.isEmpty()) {
			if (source.getEntity() instanceof ServerPlayer player) {
				TGAdvancements.MAGPIE_LOOT.trigger(player);
			}
			this.spawnAtLocation(this.getItemBySlot(EquipmentSlot.MAINHAND));
			this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		}
		return hurt;
	}
}
