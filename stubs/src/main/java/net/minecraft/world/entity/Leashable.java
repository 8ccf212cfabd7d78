// Stand-in for Minecraft 1.21.1's Leashable: leash data.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;

public interface Leashable {
	LeashData getLeashData();
	default boolean isLeashed() { return getLeashData() != null && getLeashData().leashHolder != null; }
	/**
	 * Any leash tag gives empty data here, and the holder is not read.
	 */
	default LeashData readLeashData(CompoundTag t) { return t.contains("leash") ? new LeashData() : null; }

	final class LeashData { public Entity leashHolder; }
}
