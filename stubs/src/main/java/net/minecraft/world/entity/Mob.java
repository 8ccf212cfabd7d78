// Stand-in for Minecraft 1.21.1's Mob: goal and target selectors, navigation, move/look/jump controls, loot pickup, spawn rules.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity implements Leashable {
    protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected LookControl lookControl = new LookControl(this);
    protected MoveControl moveControl = new MoveControl(this);
    protected JumpControl jumpControl = new JumpControl(this);
    protected PathNavigation navigation;
    protected int xpReward;
    private int ambientSoundTime;
    private LivingEntity target;
    private boolean aggressive, canPickUpLoot, persistenceRequired;
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private LeashData leashData;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = createNavigation(level);
        if (!level.isClientSide) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }

    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return reason == MobSpawnType.SPAWNER || level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
    }

    protected void registerGoals() {}
    protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public MoveControl getMoveControl() { return moveControl; }
    public JumpControl getJumpControl() { return jumpControl; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public boolean isAggressive() { return aggressive; }
    public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
    public void setPathfindingMalus(PathType type, float malus) {}
    public boolean checkSpawnRules(LevelAccessor level, MobSpawnType reason) { return true; }
    public int getMaxSpawnClusterSize() { return 4; }
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data) { return data; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    public void setGuaranteedDrop(EquipmentSlot slot) { dropChances.put(slot, 2F); }
    public LeashData getLeashData() { return leashData; }
    public void setLeashData(LeashData data) { leashData = data; }
    public boolean wantsToPickUp(ItemStack stack) { return getMainHandItem().isEmpty(); }
    protected SoundEvent getAmbientSound() { return null; }
    public int getAmbientSoundInterval() { return 80; }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected void onItemPickup(ItemEntity entity) {}
    protected void customServerAiStep() {}

    protected void pickUpItem(ItemEntity entity) {
        setItemSlot(EquipmentSlot.MAINHAND, entity.getItem().split(entity.getItem().getCount()));
        setGuaranteedDrop(EquipmentSlot.MAINHAND);
        take(entity, getMainHandItem().getCount());
        onItemPickup(entity);
        entity.discard();
    }

    public boolean doHurtTarget(Entity target) { return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    @Override
    public final InteractionResult interact(Player player, InteractionHand hand) {
        InteractionResult result = isAlive() ? mobInteract(player, hand) : InteractionResult.PASS;
        return result.consumesAction() ? result : super.interact(player, hand);
    }

    @Override
    public void setSpeed(float speed) {
        super.setSpeed(speed);
        setZza(speed);
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
            ambientSoundTime = -getAmbientSoundInterval();
            SoundEvent sound = getAmbientSound();
            if (sound != null) playSound(sound, getSoundVolume(), 1);
        }
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (level().isClientSide || !canPickUpLoot || !isAlive() || !level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) return;
        for (ItemEntity item : level().getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1, 0, 1)))
            if (!item.isRemoved() && !item.getItem().isEmpty() && !item.hasPickUpDelay() && wantsToPickUp(item.getItem())) pickUpItem(item);
    }

    @Override
    protected final void serverAiStep() {
        boolean all = (tickCount + getId()) % 2 == 0 || tickCount <= 1;
        for (GoalSelector selector : List.of(targetSelector, goalSelector)) if (all) selector.tick(); else selector.tickRunningGoals(false);
        navigation.tick();
        customServerAiStep();
        moveControl.tick();
        lookControl.tick();
        jumpControl.tick();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean killedByPlayer) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            float chance = dropChances.getOrDefault(slot, 0.085F);
            if (!getItemBySlot(slot).isEmpty() && (killedByPlayer || chance > 1) && random.nextFloat() < chance) {
                spawnAtLocation(getItemBySlot(slot));
                setItemSlot(slot, ItemStack.EMPTY);
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        ListTag hands = new ListTag(), armor = new ListTag(), handChances = new ListTag(), armorChances = new ListTag();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            boolean hand = slot.getType() == EquipmentSlot.Type.HAND;
            (hand ? hands : armor).add(getItemBySlot(slot).saveOptional(registryAccess()));
            (hand ? handChances : armorChances).add(FloatTag.valueOf(dropChances.getOrDefault(slot, 0.085F)));
        }
        tag.put("HandItems", hands);
        tag.put("ArmorItems", armor);
        tag.put("HandDropChances", handChances);
        tag.put("ArmorDropChances", armorChances);
        tag.putBoolean("PersistenceRequired", persistenceRequired);
        tag.putBoolean("CanPickUpLoot", canPickUpLoot);
        if (leashData != null && leashData.leashHolder != null) {
            CompoundTag holder = new CompoundTag();
            holder.putUUID("UUID", leashData.leashHolder.getUUID());
            tag.put("leash", holder);
        } else if (leashData != null) tag.put("leash", leashData.delayedLeashInfo);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            boolean hand = slot.getType() == EquipmentSlot.Type.HAND;
            ListTag items = tag.getList(hand ? "HandItems" : "ArmorItems", Tag.TAG_COMPOUND), chances = tag.getList(hand ? "HandDropChances" : "ArmorDropChances", Tag.TAG_FLOAT);
            if (slot.getIndex() < items.size()) setItemSlot(slot, ItemStack.parseOptional(registryAccess(), items.getCompound(slot.getIndex())));
            if (slot.getIndex() < chances.size()) dropChances.put(slot, chances.getFloat(slot.getIndex()));
        }
        persistenceRequired = tag.getBoolean("PersistenceRequired");
        canPickUpLoot = tag.getBoolean("CanPickUpLoot");
        leashData = readLeashData(tag);
    }
}
