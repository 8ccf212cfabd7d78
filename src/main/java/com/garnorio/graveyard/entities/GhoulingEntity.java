/*
 * A GeckoLib-animated minion mob. Synced entity data carries its variant, sitting flag and three
 * countdown timers. tick counts those timers down, and they drive both a movement-blocking goal
 * and the animation table. The owner interacts with a bone staff either to start the staff's
 * drawing action or to rebind the staff. A chest gives the mob a coffin, which storeInCoffin fills
 * from dropped items. On the server it refreshes its GhoulingBindings entry every 20 ticks and
 * removes that entry on death.
 */
package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.entities.ai.goals.GhoulingCollectItemsGoal;
import com.garnorio.graveyard.entities.ai.goals.GhoulingMeleeAttackGoal;
import com.garnorio.graveyard.entities.animation.AnimationTable;
import com.garnorio.graveyard.init.TGParticles;
import com.garnorio.graveyard.init.TGSounds;
import com.garnorio.graveyard.item.BoneStaffItem;
import com.garnorio.graveyard.item.LegacyItemData;
import com.garnorio.graveyard.util.LegacyItemStacks;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The Ghouling: summoned with a bone staff, it serves its owner, fights what it is sent against
 * and gathers dropped items into the coffin on its back.
 */
public class GhoulingEntity extends GraveyardMinionEntity implements GeoEntity {
	/** Ghouling variants; variant i is summoned by the staff {@code VARIANTS.get(i) + "_bone_staff"}. */
	public static final List<String> VARIANTS = List.of("white", "black", "red");
	/**
	 * 40 ticks, which is two seconds at the normal 20 ticks per second.
	 */
	private static final int SPAWN_TICKS = 40;
	private static final int COFFIN_SIZE = 27;
	/**
	 * Refresh period for the binding; tickCount % 20 == 0 holds at ticks 0, 20, 40 and so on.
	 */
	private static final int BINDING_UPDATE_INTERVAL = 20;
	/**
	 * SPAWN, ATTACK and TELEPORT play once (thenPlay); SIT, WALK and IDLE loop (thenLoop).
	 */
	private static final RawAnimation SPAWN = RawAnimation.begin().thenPlay("animation.ghouling.spawn");
	private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("animation.ghouling.attack");
	private static final RawAnimation TELEPORT = RawAnimation.begin().thenPlay("animation.ghouling.teleport");
	private static final RawAnimation SIT = RawAnimation.begin().thenLoop("animation.ghouling.sit");
	private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.ghouling.walk");
	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.ghouling.idle");

	/**
	 * VARIANT is an index into VARIANTS; for example, 1 is "black".
	 */
	private static final EntityDataAccessor<Byte> VARIANT = SynchedEntityData.defineId(GhoulingEntity.class, EntityDataSerializers.BYTE);
	private static final EntityDataAccessor<Boolean> SITTING = SynchedEntityData.defineId(GhoulingEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * The three timers count down by one per tick to zero, and the animation table reads them.
	 */
	private static final EntityDataAccessor<Integer> SPAWN_TIMER = SynchedEntityData.defineId(GhoulingEntity.class, EntityDataSerializers.INT);
	private static final EntityDataAccessor<Integer> ATTACK_TIMER = SynchedEntityData.defineId(GhoulingEntity.class, EntityDataSerializers.INT);
	private static final EntityDataAccessor<Integer> TELEPORT_TIMER = SynchedEntityData.defineId(GhoulingEntity.class, EntityDataSerializers.INT);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Always 27 slots. Empty slots hold ItemStack.EMPTY, never null.
	 */
	private final NonNullList<ItemStack> coffin = NonNullList.withSize(COFFIN_SIZE, ItemStack.EMPTY);
	/**
	 * Assigned in registerGoals; collect depends on it having run.
	 */
	private GhoulingCollectItemsGoal collectGoal;
	@Nullable
	private UUID bondId;
	/**
	 * A private copy of the staff. Empty means any item kind passes the kind check in
	 * acceptsStaff.
	 */
	private ItemStack staff = ItemStack.EMPTY;
	/**
	 * Set by giving the mob a chest; the coffin can only be given once.
	 */
	private boolean hasCoffin;
	/** Set when the owner sends the Ghouling against a target; the next tick growls once. */
	public boolean playAttackSound;

	public GhoulingEntity(EntityType<? extends GhoulingEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createGhoulingAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 40.0)
				.add(Attributes.MOVEMENT_SPEED, 0.25)
				.add(Attributes.ATTACK_DAMAGE, 6.0)
				.add(Attributes.FOLLOW_RANGE, 32.0);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(VARIANT, (byte) 0);
		builder.define(SITTING, false);
		builder.define(SPAWN_TIMER, 0);
		builder.define(ATTACK_TIMER, 0);
		builder.define(TELEPORT_TIMER, 0);
	}

	@Override
	protected void registerGoals() {
		collectGoal = new GhoulingCollectItemsGoal(this, 1.2);
		goalSelector.addGoal(0, new FloatGoal(this));
		// Priority 1 holds MOVE and JUMP while the mob is sitting or rising, which blocks the
		// attack, collect and stroll goals. It holds no LOOK flag, so the look goals keep running.
		goalSelector.addGoal(1, new Goal() {
			{
				setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
			}

			@Override
			public boolean canUse() {
				return isSitting() || getSpawnTimer() > 0;
			}

			@Override
			public void start() {
				getNavigation().stop();
			}
		});
		goalSelector.addGoal(2, new GhoulingMeleeAttackGoal(this, 1.2, true));
		goalSelector.addGoal(3, collectGoal);
		goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.8));
		goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8f));
		goalSelector.addGoal(6, new RandomLookAroundGoal(this));
	}

	@Override
	public void tick() {
		// These countdowns run on whichever side ticks the entity.
		super.tick();
		countDown(SPAWN_TIMER);
		countDown(ATTACK_TIMER);
		countDown(TELEPORT_TIMER);
		if (level() instanceof ServerLevel world) {
			// The growl plays only if a target still exists. The flag is cleared every server tick
			// either way, so each request growls at most once.
			if (playAttackSound && getTarget() != null) {
				playSound(TGSounds.GHOULING_ATTACK.get(), 1.0f, 0.6f);
			}
			playAttackSound = false;
			if (isAlive() && tickCount % BINDING_UPDATE_INTERVAL == 0) GhoulingBindings.get(world).update(this);
		}
	}

	private void countDown(EntityDataAccessor<Integer> timer) {
		int ticks = entityData.get(timer);
		// Stops at zero and never goes negative.
		if (ticks > 0) entityData.set(timer, ticks - 1);
	}

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Players other than the owner get only the default interaction.
		if (!isOwner(player)) return super.mobInteract(player, hand);
		if (stack.getItem() instanceof BoneStaffItem) {
			// With a staff bound to this Ghouling, the client only consumes the click. The server
			// checks rejectsStaff, then starts using the staff and begins drawing.
			if (BoneStaffItem.isBoundTo(stack, this)) {
				if (level().isClientSide) return InteractionResult.CONSUME;
				if (BoneStaffItem.rejectsStaff(this, stack, player)) return InteractionResult.FAIL;
				player.startUsingItem(hand);
				BoneStaffItem.startDrawing(player, this);
				return InteractionResult.CONSUME;
			}
			UUID staffOwner = LegacyItemData.ownerUuid(stack);
			// Parsed as (owned by another player) OR stored. A staff with no owner and not stored
			// can be rebound.
			if (staffOwner != null && !staffOwner.equals(player.getUUID()) || LegacyItemData.isStored(stack)) return InteractionResult.FAIL;
			if (!level().isClientSide) BoneStaffItem.rebind(stack, player, this);
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		// Only the first chest is taken. Creative players keep theirs, and a second chest falls
		// through to the default interaction.
		if (stack.is(Items.CHEST) && !hasCoffin) {
			hasCoffin = true;
			if (!player.isCreative()) stack.shrink(1);
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		return super.mobInteract(player, hand);
	}

	public byte getVariant() {
		return entityData.get(VARIANT);
	}

	public void setVariant(byte variant) {
		entityData.set(VARIANT, variant);
	}

	public void setBondId(UUID bondId) {
		this.bondId = bondId;
	}

	public void setStaff(ItemStack staff) {
		// The copy keeps later changes to the caller's stack from affecting the saved staff.
		this.staff = staff.copy();
	}

	/** A staff is accepted while it is of this Ghouling's kind of staff and carries its bond id. */
	public boolean acceptsStaff(ItemStack stack) {
		// For example, with an empty staff and a null bondId, every stack is accepted.
		if (!staff.isEmpty() && !stack.is(staff.getItem())) return false;
		CompoundTag data = LegacyItemData.view(stack);
		// && binds tighter than ||. When bondId is set, a stack with no BondId is rejected.
		return bondId == null || data.hasUUID("BondId") && bondId.equals(data.getUUID("BondId"));
	}

	public boolean isSitting() {
		return entityData.get(SITTING);
	}

	public void setSitting(boolean sitting) {
		// Returning early on an unchanged value skips a needless navigation stop and binding
		// update.
		if (sitting == isSitting()) return;
		entityData.set(SITTING, sitting);
		if (sitting) getNavigation().stop();
		// Updates the binding at once instead of waiting for the next 20-tick refresh.
		if (level() instanceof ServerLevel world) GhoulingBindings.get(world).update(this);
	}

	public void toggleSitting(Player player) {
		setSitting(!isSitting());
		// Shows the message for the new state in the action bar (overlay true).
		player.displayClientMessage(Component.translatable(isSitting() ? "entity.graveyard.ghouling.sit" : "entity.graveyard.ghouling.follow"), true);
	}

	public int getSpawnTimer() {
		return entityData.get(SPAWN_TIMER);
	}

	public void setTeleportTimer(int ticks) {
		entityData.set(TELEPORT_TIMER, ticks);
	}

	public int getAttackAnimTimer() {
		return entityData.get(ATTACK_TIMER);
	}

	public void setAttackAnimTimer(int ticks) {
		entityData.set(ATTACK_TIMER, ticks);
	}

	/** Holds the Ghouling still while it rises from the ground. */
	public void prepareSpawn() {
		// Over the next 40 ticks, the priority-1 goal blocks movement and the SPAWN animation is
		// selected.
		entityData.set(SPAWN_TIMER, SPAWN_TICKS);
	}

	public void playSpawnSounds() {
		playSound(SoundEvents.SOUL_ESCAPE.value(), 1.0f, 0.8f);
		if (level() instanceof ServerLevel world) {
			// Sends 12 soul particles centered half a block above the feet, spread 0.4, 0.5, 0.4
			// with speed 0.02.
			world.sendParticles(TGParticles.GRAVEYARD_SOUL_PARTICLE, getX(), getY() + 0.5, getZ(), 12, 0.4, 0.5, 0.4, 0.02);
		}
	}

	/** Saves the Ghouling for the staff and removes it from the world; its binding stays. */
	public CompoundTag removeForStorage() {
		CompoundTag nbt = new CompoundTag();
		// discard removes the mob without dying, so die does not run and the GhoulingBindings
		// entry is kept.
		saveAsPassenger(nbt);
		discard();
		return nbt;
	}

	public void collect(ItemEntity item) {
		collectGoal.collect(item);
	}

	public boolean hasCoffin() {
		return hasCoffin;
	}

	public boolean isCoffinFull() {
		// Counts as full only when no slot is empty, even if a partial stack could still take
		// more.
		return coffin.stream().noneMatch(ItemStack::isEmpty);
	}

	/** Moves as much of the item as fits into the coffin, filling matching stacks first. */
	public void storeInCoffin(ItemEntity item) {
		// Works on a copy, so the dropped item changes only at the end, and only if something
		// moved.
		ItemStack stack = item.getItem().copy();
		// Pass 0 tops up matching stacks, and pass 1 puts the whole remainder into the first empty
		// slot. For example, 40 dirt with one slot holding 60 dirt moves 4 there, and pass 1
		// places the other 36.
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < coffin.size() && !stack.isEmpty(); i++) {
				ItemStack slot = coffin.get(i);
				if (pass == 0 && !slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
					int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
					slot.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && slot.isEmpty()) {
					coffin.set(i, stack.split(stack.getCount()));
				}
			}
		}
		// If nothing fit, the item entity and sound are left untouched.
		if (stack.getCount() == item.getItem().getCount()) return;
		if (stack.isEmpty()) item.discard();
		else item.setItem(stack);
		playSound(SoundEvents.ITEM_PICKUP, 0.2f, 1.0f);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Death drops the binding entry, unlike removeForStorage.
		if (level() instanceof ServerLevel world) GhoulingBindings.get(world).remove(getUUID());
	}

	@Override
	protected void dropCustomDeathLoot(ServerLevel world, DamageSource source, boolean killedByPlayer) {
		super.dropCustomDeathLoot(world, source, killedByPlayer);
		// Drops each coffin slot at the mob's position after the normal death loot.
		coffin.forEach(this::spawnAtLocation);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag nbt) {
		super.addAdditionalSaveData(nbt);
		nbt.putByte("Variant", getVariant());
		nbt.putBoolean("Sitting", isSitting());
		// A missing BondId tag is read back as null.
		if (bondId != null) nbt.putUUID("BondId", bondId);
		if (!staff.isEmpty()) nbt.put("Staff", staff.save(registryAccess()));
		nbt.putBoolean("Coffin", hasCoffin);
		ListTag items = new ListTag();
		for (int i = 0; i < coffin.size(); i++) {
			if (coffin.get(i).isEmpty()) continue;
			CompoundTag slot = new CompoundTag();
			// The slot index (0 to 26) lets loadSlots restore each stack to its place; empty slots
			// are not written.
			slot.putByte("Slot", (byte) i);
			items.add(coffin.get(i).save(registryAccess(), slot));
		}
		nbt.put("Items", items);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag nbt) {
		super.readAdditionalSaveData(nbt);
		LegacyEntityData.read(this, nbt);
		setVariant(nbt.getByte("Variant"));
		// Sets the data directly instead of calling setSitting, which would stop navigation and
		// update the bindings during loading.
		entityData.set(SITTING, nbt.getBoolean("Sitting"));
		bondId = nbt.hasUUID("BondId") ? nbt.getUUID("BondId") : null;
		// A missing Staff tag reads as an empty compound, which is passed to
		// LegacyItemStacks.parse.
		staff = LegacyItemStacks.parse(registryAccess(), nbt.getCompound("Staff"));
		hasCoffin = nbt.getBoolean("Coffin");
		LegacyItemStacks.loadSlots(nbt.getList("Items", Tag.TAG_COMPOUND), coffin, registryAccess());
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// The conditions read the spawn, attack and teleport timers, the sitting flag, and
		// horizontal movement since the previous tick (x and z against xo and zo), with IDLE as
		// the fallback.
		controllers.add(AnimationTable.create()
				.when(() -> getSpawnTimer() > 0, SPAWN)
				.when(() -> getAttackAnimTimer() > 0, ATTACK)
				.when(() -> entityData.get(TELEPORT_TIMER) > 0, TELEPORT)
				.when(this::isSitting, SIT)
				.when(() -> getX() != xo || getZ() != zo, WALK)
				.otherwise(IDLE)
				.build(this, "controller"));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
