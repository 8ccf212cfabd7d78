/*
 * Runs the vanilla upgrade of an entity chunk without the mod's own entities, whose old data
 * LegacyEntityData reads as they load, and puts them back afterwards unchanged.
 */
package com.garnorio.graveyard.util;

import com.garnorio.graveyard.Graveyard;

import java.util.function.UnaryOperator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

import org.jetbrains.annotations.Nullable;

public final class EntityChunkUpgrade {
	private static final String ENTITIES = "Entities";

	private EntityChunkUpgrade() {
	}

	/** Null when the chunk holds none of the mod's entities, so the caller upgrades it as usual. */
	@Nullable
	public static CompoundTag upgradeWithoutGraveyardEntities(CompoundTag tag, int version, UnaryOperator<CompoundTag> upgrader) {
		ListTag entities = tag.getList(ENTITIES, Tag.TAG_COMPOUND);
		ListTag ours = new ListTag();
		ListTag rest = new ListTag();
		for (int i = 0; i < entities.size(); i++) {
			CompoundTag entity = entities.getCompound(i);
			(entity.getString("id").startsWith(Graveyard.MOD_ID + ":") ? ours : rest).add(entity);
		}
		if (ours.isEmpty()) return null;
		CompoundTag without = tag.copy();
		without.put(ENTITIES, rest);
		CompoundTag upgraded = upgrader.apply(without);
		ListTag merged = upgraded.getList(ENTITIES, Tag.TAG_COMPOUND);
		merged.addAll(ours);
		upgraded.put(ENTITIES, merged);
		return upgraded;
	}
}
