// Stand-in for Minecraft 1.21.1's LivingEntity: health, hurt and death, equipment, effects, attributes, item use and walking.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health, speed, lastHurt;
    public float yBodyRot, yHeadRot, xxa, yya, zza;
    public int hurtTime, deathTime;
    protected boolean jumping, dead;
    private int noJumpDelay, useItemRemaining, lastHurtByPlayerTime;
    protected ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.JUMP_STRENGTH);
    }

    public AttributeMap getAttributes() { return attributes; }
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Mth.clamp(health, 0, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return !isRemoved() && health > 0; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    public void setZza(float v) { zza = v; }
    protected float getFlyingSpeed() { return 0.02F; }
    @Override protected double getDefaultGravity() { return 0.08; }
    @Override public void setYHeadRot(float rot) { yHeadRot = rot; }
    @Override public void setYBodyRot(float rot) { yBodyRot = rot; }
    @Override public boolean isPickable() { return !isRemoved(); }
    @Override public boolean isPushable() { return isAlive() && !isSpectator(); }
    public boolean isFallFlying() { return false; }
    public boolean canBeSeenAsEnemy() { return !isInvulnerable() && !isSpectator() && isAlive(); }
    public boolean canAttack(LivingEntity target) { return target.canBeSeenAsEnemy(); }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public void take(Entity entity, int amount) {}
    public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() { return activeEffects; }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public boolean addEffect(MobEffectInstance effect) { return activeEffects.merge(effect.getEffect(), effect, (a, b) -> a.getAmplifier() > b.getAmplifier() ? a : b) == effect; }

    @Override
    public void baseTick() {
        super.baseTick();
        if (isDeadOrDying()) tickDeath();
        if (hurtTime > 0) hurtTime--;
        if (invulnerableTime > 0) invulnerableTime--;
        if (lastHurtByPlayerTime > 0) lastHurtByPlayerTime--;
        activeEffects.values().removeIf(e -> !e.tick());
    }

    @Override
    public void tick() {
        super.tick();
        if (isUsingItem()) updatingUsingItem();
        aiStep();
        tickHeadTurn(getYRot(), 0);
    }

    protected float tickHeadTurn(float bodyRotation, float headRotation) {
        yBodyRot += Mth.wrapDegrees(bodyRotation - yBodyRot) * 0.3F;
        return headRotation;
    }

    public void aiStep() {
        if (noJumpDelay > 0) noJumpDelay--;
        if (isDeadOrDying()) jumping = false;
        else if (!level().isClientSide) serverAiStep();
        if (!jumping) noJumpDelay = 0;
        else if (isInWater()) setDeltaMovement(getDeltaMovement().add(0, 0.04, 0));
        else if (onGround() && noJumpDelay == 0) {
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x, Math.max(getAttributeValue(Attributes.JUMP_STRENGTH), v.y), v.z);
            hasImpulse = true;
            noJumpDelay = 10;
        }
        if (isDeadOrDying()) xxa = zza = 0;
        if (level().isClientSide) return;
        travel(new Vec3(xxa *= 0.98F, yya, zza *= 0.98F));
        for (Entity other : level().getEntities(this, getBoundingBox(), Entity::isPushable)) {
            double dx = other.getX() - getX(), dz = other.getZ() - getZ(), d = Math.max(Math.abs(dx), Math.abs(dz));
            Vec3 push = new Vec3(dx, 0, dz).scale(d < 0.01 ? 0 : 0.05 / Math.max(d, Math.sqrt(d)));
            if (isPushable()) setDeltaMovement(getDeltaMovement().subtract(push));
            other.setDeltaMovement(other.getDeltaMovement().add(push));
        }
    }

    protected void serverAiStep() {}

    public void travel(Vec3 input) {
        boolean water = isInWater();
        float friction = water ? 0.8F : onGround() ? 0.546F : 0.91F;
        moveRelative(water ? 0.02F : onGround() ? speed : getFlyingSpeed(), input);
        move(MoverType.SELF, getDeltaMovement());
        Vec3 v = getDeltaMovement();
        setDeltaMovement(v.x * friction, (v.y - (water ? getGravity() / 4 : getGravity())) * (water ? 0.8 : 0.98), v.z * friction);
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        int damage = Mth.ceil((fallDistance - 3) * multiplier);
        return damage > 0 && hurt(source, damage);
    }

    public boolean isInvulnerableTo(DamageSource source) { return isRemoved() || isInvulnerable() && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY); }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying() || invulnerableTime > 10 && amount <= lastHurt) return false;
        actuallyHurt(source, invulnerableTime > 10 ? amount - lastHurt : amount);
        lastHurt = amount;
        if (invulnerableTime <= 10) {
            invulnerableTime = 20;
            hurtTime = 10;
        }
        if (source.getEntity() instanceof Player) lastHurtByPlayerTime = 100;
        SoundEvent sound = isDeadOrDying() ? getDeathSound() : getHurtSound(source);
        if (sound != null) playSound(sound, getSoundVolume(), 1);
        if (isDeadOrDying()) die(source);
        return true;
    }

    protected void actuallyHurt(DamageSource source, float amount) { setHealth(health - amount); }
    @Override public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }

    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
        if (level() instanceof ServerLevel server) dropCustomDeathLoot(server, source, lastHurtByPlayerTime > 0);
        level().broadcastEntityEvent(this, EntityEvent.DEATH);
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean killedByPlayer) {}

    protected void tickDeath() {
        if (++deathTime >= 20 && !level().isClientSide && !isRemoved()) {
            level().broadcastEntityEvent(this, EntityEvent.POOF);
            remove(RemovalReason.KILLED);
        }
    }

    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1; }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public InteractionHand getUsedItemHand() { return usedHand; }

    public void startUsingItem(InteractionHand hand) {
        if (getItemInHand(hand).isEmpty() || isUsingItem()) return;
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getUseDuration(this);
        usedHand = hand;
    }

    private void updatingUsingItem() {
        if (getItemInHand(usedHand) != useItem) stopUsingItem();
        else {
            useItem.onUseTick(level(), this, useItemRemaining);
            if (--useItemRemaining == 0 && !level().isClientSide) {
                ItemStack result = useItem.finishUsingItem(level(), this);
                if (result != useItem) setItemInHand(usedHand, result);
                stopUsingItem();
            }
        }
    }

    public void releaseUsingItem() {
        if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }

    public void stopUsingItem() { useItem = ItemStack.EMPTY; }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", health);
        tag.putShort("HurtTime", (short) hurtTime);
        tag.putShort("DeathTime", (short) deathTime);
        tag.put("attributes", attributes.save());
        ListTag effects = new ListTag();
        activeEffects.values().forEach(e -> effects.add(e.save()));
        if (!effects.isEmpty()) tag.put("active_effects", effects);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        if (!level().isClientSide) attributes.load(tag.getList("attributes", Tag.TAG_COMPOUND));
        ListTag effects = tag.getList("active_effects", Tag.TAG_COMPOUND);
        for (int i = 0; i < effects.size(); i++) {
            MobEffectInstance effect = MobEffectInstance.load(effects.getCompound(i));
            if (effect != null) activeEffects.put(effect.getEffect(), effect);
        }
        if (tag.contains("Health", Tag.TAG_ANY_NUMERIC)) setHealth(tag.getFloat("Health"));
        hurtTime = tag.getShort("HurtTime");
        deathTime = tag.getShort("DeathTime");
    }
}
