// Stand-in for Minecraft 1.21.1's LivingEntity: health, equipment, effects, walking.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health, speed;
	public float yBodyRot, xxa, zza;
	public int deathTime;
	protected boolean jumping, dead;
	private int noJump, useTicks;
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand hand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); attributes = new AttributeMap(DefaultAttributes.getSupplier(t)); health = getMaxHealth(); }

	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.JUMP_STRENGTH); }
	public AttributeMap getAttributes() { return attributes; }
	public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }
	public float getHealth() { return health; }
	public void setHealth(float h) { health = Mth.clamp(h, 0, getMaxHealth()); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return health <= 0; }
	public boolean isAlive() { return !isRemoved() && health > 0; }
	public void setSpeed(float s) { speed = s; }
	public void setJumping(boolean j) { jumping = j; }
	public void setZza(float v) { zza = v; }
	protected float getFlyingSpeed() { return .02F; }
	protected double getDefaultGravity() { return .08; }
	public void setYBodyRot(float r) { yBodyRot = r; }
	public boolean isFallFlying() { return false; }
	public boolean canAttack(LivingEntity e) { return e.isAlive() && !e.isSpectator() && !(e instanceof Player p && p.getAbilities().invulnerable); }
	public static EquipmentSlot getSlotForHand(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemBySlot(EquipmentSlot s) { return equipment.getOrDefault(s, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot s, ItemStack i) { equipment.put(s, i); }
	public ItemStack getItemInHand(InteractionHand h) { return getItemBySlot(getSlotForHand(h)); }
	public void setItemInHand(InteractionHand h, ItemStack i) { setItemSlot(getSlotForHand(h), i); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public void take(Entity e, int n) {}
	public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() { return effects; }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
	public void baseTick() { super.baseTick(); if (isDeadOrDying()) tickDeath(); effects.values().removeIf(e -> !e.tick()); }
	public void tick() { super.tick(); if (!useItem.isEmpty()) updatingUsingItem(); aiStep(); }
	protected float tickHeadTurn(float b, float h) { return h; }

	public void aiStep() {
		Vec3 v = getDeltaMovement();
		if (noJump > 0) noJump--;
		if (isDeadOrDying()) jumping = false;
		else if (!level().isClientSide) serverAiStep();
		if (!jumping) noJump = 0;
		else if (isInWater()) setDeltaMovement(v.add(0, .04, 0));
		else if (onGround() && noJump == 0) {
			setDeltaMovement(v.x, Math.max(getAttributeValue(Attributes.JUMP_STRENGTH), v.y), v.z);
			noJump = 10;
		}
		if (isDeadOrDying()) xxa = zza = 0;
		if (!level().isClientSide) travel(new Vec3(xxa *= .98F, 0, zza *= .98F));
	}

	protected void serverAiStep() {}

	public void travel(Vec3 in) {
		boolean w = isInWater(), g = onGround();
		// Ground friction is fixed at the ordinary-block 0.546; Minecraft uses the block's own
		// slipperiness, so ice differs.
		float f = w ? .8F : g ? .546F : .91F;
		moveRelative(w ? .02F : g ? speed : getFlyingSpeed(), in);
		move(MoverType.SELF, getDeltaMovement());
		Vec3 v = getDeltaMovement();
		setDeltaMovement(v.x * f, (v.y - (w ? getGravity() / 4 : getGravity())) * (w ? .8 : .98), v.z * f);
	}
	public boolean isInvulnerableTo(DamageSource s) { return isRemoved(); }

	/**
	 * No armor, invulnerability ticks or knockback apply here; Minecraft's hurt handles them.
	 */
	public boolean hurt(DamageSource s, float f) { if (isInvulnerableTo(s) || level().isClientSide || isDeadOrDying()) return false; setHealth(health - f); if (isDeadOrDying()) die(s); return true; }
	public void kill() { hurt(damageSources().fellOutOfWorld(), Float.MAX_VALUE); }
	/**
	 * Only custom death loot drops, with no loot table or experience, unlike Minecraft.
	 */
	public void die(DamageSource s) { if (!dead && level() instanceof ServerLevel l) dropCustomDeathLoot(l, s, s.getEntity() instanceof Player); dead = true; }
	protected void dropCustomDeathLoot(ServerLevel l, DamageSource s, boolean p) {}
	/**
	 * No poof event is broadcast before removal, unlike Minecraft.
	 */
	protected void tickDeath() { if (++deathTime >= 20 && !level().isClientSide) remove(RemovalReason.KILLED); }
	protected SoundEvent getHurtSound(DamageSource s) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	protected float getSoundVolume() { return 1; }
	public InteractionHand getUsedItemHand() { return hand; }
	public void startUsingItem(InteractionHand h) { if (!useItem.isEmpty()) return; useTicks = (useItem = getItemInHand(hand = h)).getUseDuration(this); }

	private void updatingUsingItem() { if (getItemInHand(hand) == useItem) { useItem.onUseTick(level(), this, useTicks); if (--useTicks > 0 || level().isClientSide) return; ItemStack r = useItem.finishUsingItem(level(), this); if (r != useItem) setItemInHand(hand, r); } useItem = ItemStack.EMPTY; }
	public void releaseUsingItem() { if (!useItem.isEmpty()) useItem.releaseUsing(level(), this, useTicks); useItem = ItemStack.EMPTY; }
	/**
	 * Only Health is saved; Minecraft also saves effects, attributes and death time.
	 */
	public void addAdditionalSaveData(CompoundTag t) { t.putFloat("Health", health); }
	public void readAdditionalSaveData(CompoundTag t) { if (t.contains("Health")) setHealth(t.getFloat("Health")); }
}
