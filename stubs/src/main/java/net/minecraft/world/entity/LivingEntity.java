// Stand-in for Minecraft 1.21.1's LivingEntity: health, death, equipment, effects, item use, walking.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health, speed;
    public float yBodyRot, yHeadRot, xxa, yya, zza;
    public int deathTime;
    protected boolean jumping, dead;
    private int noJumpDelay, useTicks;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.JUMP_STRENGTH); }
    public AttributeMap getAttributes() { return attributes; }
    public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.getInstance(a); }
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
    public void setYHeadRot(float r) { yHeadRot = r; }
    public void setYBodyRot(float r) { yBodyRot = r; }
    public boolean isFallFlying() { return false; }
    public boolean canAttack(LivingEntity e) { return e.isAlive() && !e.isSpectator() && !(e instanceof Player p && p.getAbilities().invulnerable); }
    public static EquipmentSlot getSlotForHand(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack getItemBySlot(EquipmentSlot s) { return equipment.getOrDefault(s, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot s, ItemStack i) { equipment.put(s, i); }
    public ItemStack getItemInHand(InteractionHand h) { return getItemBySlot(getSlotForHand(h)); }
    public void setItemInHand(InteractionHand h, ItemStack i) { setItemSlot(getSlotForHand(h), i); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public void take(Entity e, int n) {}
    public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() { return effects; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    public void baseTick() { super.baseTick(); if (isDeadOrDying()) tickDeath(); effects.values().removeIf(e -> !e.tick()); }

    public void tick() { super.tick(); if (!useItem.isEmpty()) updatingUsingItem(); aiStep(); tickHeadTurn(getYRot(), 0); }

    protected float tickHeadTurn(float b, float h) { yBodyRot += Mth.wrapDegrees(b - yBodyRot) * .3F; return h; }

    public void aiStep() {
        Vec3 v = getDeltaMovement();
        if (noJumpDelay > 0) noJumpDelay--;
        if (isDeadOrDying()) jumping = false;
        else if (!level().isClientSide) serverAiStep();
        if (!jumping) noJumpDelay = 0;
        else if (isInWater()) setDeltaMovement(v.add(0, .04, 0));
        else if (onGround() && noJumpDelay == 0) {
            setDeltaMovement(v.x, Math.max(getAttributeValue(Attributes.JUMP_STRENGTH), v.y), v.z);
            noJumpDelay = 10;
        }
        if (isDeadOrDying()) xxa = zza = 0;
        if (!level().isClientSide) travel(new Vec3(xxa *= .98F, yya, zza *= .98F));
    }

    protected void serverAiStep() {}

    public void travel(Vec3 in) {
        boolean w = isInWater(), g = onGround();
        float f = w ? .8F : g ? .546F : .91F;
        moveRelative(w ? .02F : g ? speed : getFlyingSpeed(), in);
        move(MoverType.SELF, getDeltaMovement());
        Vec3 v = getDeltaMovement();
        setDeltaMovement(v.x * f, (v.y - (w ? getGravity() / 4 : getGravity())) * (w ? .8 : .98), v.z * f);
    }

    public boolean isInvulnerableTo(DamageSource s) { return isRemoved(); }

    public boolean hurt(DamageSource s, float f) {
        if (isInvulnerableTo(s) || level().isClientSide || isDeadOrDying()) return false;
        setHealth(health - f);
        if (isDeadOrDying()) die(s);
        return true;
    }

    public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }

    public void die(DamageSource s) { if (!dead && level() instanceof ServerLevel l) dropCustomDeathLoot(l, s, s.getEntity() instanceof Player); dead = true; }

    protected void dropCustomDeathLoot(ServerLevel l, DamageSource s, boolean p) {}
    protected void tickDeath() { if (++deathTime >= 20 && !level().isClientSide) remove(RemovalReason.KILLED); }
    protected SoundEvent getHurtSound(DamageSource s) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1; }
    public InteractionHand getUsedItemHand() { return usedHand; }

    public void startUsingItem(InteractionHand h) {
        if (!useItem.isEmpty()) return;
        useItem = getItemInHand(h);
        useTicks = useItem.getUseDuration(this);
        usedHand = h;
    }

    private void updatingUsingItem() {
        if (getItemInHand(usedHand) != useItem) {
            useItem = ItemStack.EMPTY;
            return;
        }
        useItem.onUseTick(level(), this, useTicks);
        if (--useTicks > 0 || level().isClientSide) return;
        ItemStack r = useItem.finishUsingItem(level(), this);
        if (r != useItem) setItemInHand(usedHand, r);
        useItem = ItemStack.EMPTY;
    }

    public void releaseUsingItem() { if (!useItem.isEmpty()) useItem.releaseUsing(level(), this, useTicks); useItem = ItemStack.EMPTY; }

    public void addAdditionalSaveData(CompoundTag t) { t.putFloat("Health", health); }
    public void readAdditionalSaveData(CompoundTag t) { if (t.contains("Health")) setHealth(t.getFloat("Health")); }
}
