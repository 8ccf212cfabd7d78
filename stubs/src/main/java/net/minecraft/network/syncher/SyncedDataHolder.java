// Stand-in for Minecraft 1.21.1's SyncedDataHolder: a data owner.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
	void onSyncedDataUpdated(EntityDataAccessor<?> k);
}
