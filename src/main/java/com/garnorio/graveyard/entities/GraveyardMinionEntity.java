/*
 * Keeps the UUID of the player who owns a minion, saves and loads it under the "Owner" key, and
 * uses it to keep the owner and the owner's creatures from being counted as targets. Ownership is
 * compared by identifier, not by entity reference.
 */
package com.garnorio.graveyard.entities;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A creature that serves the player who owns it.
 */
public abstract class GraveyardMinionEntity extends PathfinderMob {
	@Nullable
	private UUID ownerUuid;

	protected GraveyardMinionEntity(EntityType<? extends GraveyardMinionEntity> type, Level world) {
		super(type, world);
	}

	@Nullable
	public UUID getOwnerUuid() {
		return ownerUuid;
	}

	public void setOwner(Player player) {
		this.ownerUuid = player.getUUID();
	}

	public boolean isOwner(LivingEntity entity) {
		// False for an unowned minion, until setOwner runs or a saved Owner tag is read.
		return ownerUuid != null && ownerUuid.equals(entity.getUUID());
	}

	/** Whether the owner may send this minion against the target: never against the owner or what the owner keeps. */
	public boolean canAttackWithOwner(LivingEntity target, LivingEntity owner) {
		if (target == owner) return false;
		// Another minion is spared only if it shares this owner; an unowned minion's null UUID
		// never equals the owner's, so it may be attacked.
		if (target instanceof GraveyardMinionEntity minion) return !owner.getUUID().equals(minion.getOwnerUuid());
		return !(target instanceof TamableAnimal tamed) || !owner.getUUID().equals(tamed.getOwnerUUID());
	}

	@Override
	public void addAdditionalSaveData(CompoundTag nbt) {
		super.addAdditionalSaveData(nbt);
		if (ownerUuid != null) nbt.putUUID("Owner", ownerUuid);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag nbt) {
		super.readAdditionalSaveData(nbt);
		// Clears the field when the tag lacks it, so a loaded entity keeps no stale owner.
		ownerUuid = nbt.hasUUID("Owner") ? nbt.getUUID("Owner") : null;
	}
}
