// Stand-in for Minecraft 1.21.1's Mob: goals, navigation, loot pickup.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public abstract class Mob extends LivingEntity implements Leashable {
	protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	protected LookControl lookControl = new LookControl();
	protected MoveControl moveControl = new MoveControl(this);
	protected JumpControl jumpControl = new JumpControl(this);
	protected PathNavigation navigation;
	protected int xpReward;
	private LivingEntity target;
	private boolean aggressive, loot;
	private final Set<EquipmentSlot> drops = EnumSet.noneOf(EquipmentSlot.class);
	private LeashData leash;

	protected Mob(EntityType<? extends Mob> t, Level l) { super(t, l); navigation = createNavigation(l); if (!l.isClientSide) registerGoals(); }

	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }
	/**
	 * A sturdy top face is used here; Minecraft asks the block's isValidSpawn for this type.
	 */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> t, LevelAccessor l, MobSpawnType m, BlockPos p, RandomSource r) { return m == MobSpawnType.SPAWNER || l.getBlockState(p.below()).isFaceSturdy(l, p.below(), Direction.UP); }
	protected void registerGoals() {}
	protected PathNavigation createNavigation(Level l) { return new PathNavigation(this, l); }
	public PathNavigation getNavigation() { return navigation; }
	public LookControl getLookControl() { return lookControl; }
	public MoveControl getMoveControl() { return moveControl; }
	public JumpControl getJumpControl() { return jumpControl; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity t) { target = t; }
	public boolean isAggressive() { return aggressive; }
	public void setAggressive(boolean b) { aggressive = b; }
	/**
	 * Ignored here; Minecraft stores the malus for pathfinding.
	 */
	public void setPathfindingMalus(PathType t, float f) {}
	public boolean checkSpawnRules(LevelAccessor l, MobSpawnType m) { return true; }
	public int getMaxSpawnClusterSize() { return 4; }
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType m, SpawnGroupData g) { return g; }
	/**
	 * Does nothing here; Minecraft marks the mob so it is not despawned.
	 */
	public void setPersistenceRequired() {}
	public void setCanPickUpLoot(boolean b) { loot = b; }
	public void setGuaranteedDrop(EquipmentSlot s) { drops.add(s); }
	public LeashData getLeashData() { return leash; }
	public void setLeashData(LeashData d) { leash = d; }
	public boolean wantsToPickUp(ItemStack s) { return getMainHandItem().isEmpty(); }
	protected SoundEvent getAmbientSound() { return null; }
	public int getAmbientSoundInterval() { return 80; }
	protected InteractionResult mobInteract(Player p, InteractionHand h) { return InteractionResult.PASS; }
	protected void onItemPickup(ItemEntity e) {}
	protected void customServerAiStep() {}
	/**
	 * The whole stack goes to the main hand here, with no slot choice or gear comparison as in
	 * Minecraft.
	 */
	protected void pickUpItem(ItemEntity e) { setItemSlot(EquipmentSlot.MAINHAND, e.getItem()); onItemPickup(e); e.discard(); }
	public boolean doHurtTarget(Entity t) { return t.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
	public final InteractionResult interact(Player p, InteractionHand h) { return isAlive() ? mobInteract(p, h) : InteractionResult.PASS; }
	public void setSpeed(float s) { super.setSpeed(s); setZza(s); }

	public void aiStep() {
		super.aiStep();
		if (!level().isClientSide && loot && isAlive() && level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING))
			for (ItemEntity i : level().getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1, 0, 1)))
				if (!i.isRemoved() && !i.hasPickUpDelay() && wantsToPickUp(i.getItem())) pickUpItem(i);
	}

	/**
	 * The look control is not ticked here; Minecraft ticks it after movement.
	 */
	protected final void serverAiStep() { boolean all = (tickCount + getId()) % 2 == 0 || tickCount <= 1; for (GoalSelector g : List.of(targetSelector, goalSelector)) if (all) g.tick(); else g.tickRunningGoals(false); navigation.tick(); customServerAiStep(); moveControl.tick(); jumpControl.tick(); }

	/**
	 * Only guaranteed slots drop; Minecraft also rolls each slot's drop chance.
	 */
	protected void dropCustomDeathLoot(ServerLevel l, DamageSource s, boolean p) { for (EquipmentSlot e : drops) { spawnAtLocation(getItemBySlot(e)); setItemSlot(e, ItemStack.EMPTY); } }
}
