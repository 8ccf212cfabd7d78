// Stand-in for Minecraft 1.21.1's Leashable: a leash holder, or the saved tag that names one.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;

public interface Leashable {
    LeashData getLeashData();
    void setLeashData(LeashData data);
    default boolean isLeashed() { return getLeashData() != null && getLeashData().leashHolder != null; }
    default LeashData readLeashData(CompoundTag tag) { return tag.contains("leash") ? new LeashData(tag.get("leash").copy()) : null; }

    final class LeashData {
        public Entity leashHolder;
        public final Tag delayedLeashInfo;

        public LeashData(Entity holder) { this((Tag) null); leashHolder = holder; }
        LeashData(Tag info) { delayedLeashInfo = info; }
    }
}
