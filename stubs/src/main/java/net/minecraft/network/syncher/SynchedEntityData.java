// Stand-in for Minecraft 1.21.1's SynchedEntityData: synced data.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
	private static int ids;
	private final SyncedDataHolder holder;
	private final Map<Integer, Object> values = new HashMap<>();
	private SynchedEntityData(SyncedDataHolder h) { holder = h; }
	/**
	 * One global counter ignores the class, while Minecraft numbers ids per entity class
	 * hierarchy.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> c, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(ids++); }
	public <T> T get(EntityDataAccessor<T> k) { return (T) values.get(k.id()); }
	public <T> void set(EntityDataAccessor<T> k, T v) { if (!Objects.equals(values.put(k.id(), v), v)) holder.onSyncedDataUpdated(k); }
	public static class Builder {
		private final SynchedEntityData d;
		public Builder(SyncedDataHolder h) { d = new SynchedEntityData(h); }
		public <T> Builder define(EntityDataAccessor<T> k, T v) { d.values.put(k.id(), v); return this; }
		public SynchedEntityData build() { return d; }
	}
}
