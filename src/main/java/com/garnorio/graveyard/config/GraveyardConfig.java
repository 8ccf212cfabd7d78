package com.garnorio.graveyard.config;

import java.util.HashMap;
import java.util.Map;

/** The live config values, as read by ConfigFiles. */
public class GraveyardConfig {
	public static final String STRUCTURES_ONLY = "structuresOnly";

	public final Map<String, Boolean> booleanEntries = new HashMap<>();
	private final Map<String, Double> numberEntries = new HashMap<>();

	public GraveyardConfig(Map<String, Object> values) {
		values.forEach((key, value) -> {
			if (value instanceof Boolean flag) {
				booleanEntries.put(key, flag);
			} else {
				numberEntries.put(key, ((Number) value).doubleValue());
			}
		});
	}

	public boolean flag(String key, boolean def) {
		return booleanEntries.getOrDefault(key, def);
	}

	public double number(String key, double def) {
		return numberEntries.getOrDefault(key, def);
	}

	/** Keeps every managed mob out of every automatic spawn. */
	public boolean structuresOnly() {
		return flag(STRUCTURES_ONLY, false);
	}

	/** The per-mob switch, keyed by the mob's id path (MobSpawnGate.MANAGED_MOBS). */
	public boolean mobMayAppear(String name) {
		return flag(name, true);
	}
}
