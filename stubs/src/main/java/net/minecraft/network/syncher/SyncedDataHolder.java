// Stand-in for Minecraft 1.21.1's SyncedDataHolder: owns synced data.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    void onSyncedDataUpdated(EntityDataAccessor<?> k);
}
