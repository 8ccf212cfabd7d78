/*
 * Defines a hostile mob with fixed combat attributes, vanilla wandering and player-targeting goals
 * plus a custom melee goal, and a GeckoLib controller that picks between attack, walk and idle
 * clips. An attack timer lives in synced entity data, so the client-side controller sees the value
 * set on the server. tick counts that timer down by one each tick until it reaches zero. While it
 * is above zero the attack clip wins over walking. Walking is read from whether the position
 * changed since the previous tick.
 */
package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.entities.ai.goals.NightmareMeleeAttackGoal;
import com.garnorio.graveyard.entities.animation.AnimationTable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A hostile creature that hunts players and strikes in time with its attack animation.
 */
public class NightmareEntity extends Monster implements GeoEntity {
	private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("animation.nightmare.attack");
	private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.nightmare.walk");
	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.nightmare.idle");
	/**
	 * Must be given a default in defineSynchedData before any get or set touches it.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_TIMER = SynchedEntityData.defineId(NightmareEntity.class, EntityDataSerializers.INT);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public NightmareEntity(EntityType<? extends NightmareEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createNightmareAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 60.0)
				.add(Attributes.MOVEMENT_SPEED, 0.3)
				.add(Attributes.ATTACK_DAMAGE, 8.0)
				.add(Attributes.FOLLOW_RANGE, 40.0);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ATTACK_TIMER, 0);
	}

	@Override
	protected void registerGoals() {
		goalSelector.addGoal(0, new FloatGoal(this));
		// Priority 1 outranks strolling and looking, since lower numbers win when goals share
		// flags, so chasing preempts wandering.
		goalSelector.addGoal(1, new NightmareMeleeAttackGoal(this, 1.0, false));
		goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.8));
		goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8f));
		goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// The true argument makes the goal pick only players the mob can see.
		targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void tick() {
		super.tick();
		int ticks = getAttackAnimTimer();
		// Stops at zero instead of going negative; for example, a timer set to 10 keeps the attack
		// clip playing for 10 ticks, then the controller falls back.
		if (ticks > 0) setAttackAnimTimer(ticks - 1);
	}

	public int getAttackAnimTimer() {
		return entityData.get(ATTACK_TIMER);
	}

	public void setAttackAnimTimer(int ticks) {
		entityData.set(ATTACK_TIMER, ticks);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Conditions are checked in order, so a mob that attacks while moving still shows ATTACK;
		// xo and zo hold last tick's position, so any horizontal change counts as walking.
		controllers.add(AnimationTable.create()
				.when(() -> getAttackAnimTimer() > 0, ATTACK)
				.when(() -> getX() != xo || getZ() != zo, WALK)
				.otherwise(IDLE)
				.build(this, "controller"));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
