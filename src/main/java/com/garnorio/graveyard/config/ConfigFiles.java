/*
 * Builds the default values for each config section. For each section it then either writes a new
 * properties file holding those defaults, or reads the existing file and replaces each known key
 * whose value parses. Everything is merged into one flat, insertion-ordered map keyed by setting
 * name, so key names must be unique across sections. The map feeds GraveyardConfig, and problems
 * are reported through ConfigLog.
 */
package com.garnorio.graveyard.config;

import com.garnorio.graveyard.entities.MobSpawnGate;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The config, one properties file per section in the mod's config folder. A missing file is
 * written with every default; a value that does not parse is logged and its default used.
 */
public final class ConfigFiles {
	private ConfigFiles() {
	}

	private static Map<String, Map<String, Object>> sections() {
		// Linked maps keep the section order and the key order used when writing new files.
		Map<String, Map<String, Object>> sections = new LinkedHashMap<>();
		Map<String, Object> general = sections.computeIfAbsent("general", name -> new LinkedHashMap<>());
		general.put("ashParticles", true);
		general.put("darkIronOpensByHand", false);
		general.put("corvidsStealItems", true);
		// A Double default makes parse read this key as a number rather than a boolean.
		general.put("corvidTheftChance", 0.1);
		general.put("disableWitherSkeletonSpawner", false);
		Map<String, Object> chronicle = sections.computeIfAbsent("chronicle", name -> new LinkedHashMap<>());
		chronicle.put("chronicleInventoryButton", true);
		chronicle.put("chronicleToasts", true);
		chronicle.put("chroniclePagesInLoot", true);
		Map<String, Object> mobs = sections.computeIfAbsent("mobs", name -> new LinkedHashMap<>());
		mobs.put(GraveyardConfig.STRUCTURES_ONLY, false);
		// Adds one switch per managed mob, defaulting to true, written to mobs.properties.
		MobSpawnGate.MANAGED_MOBS.forEach(name -> mobs.put(name, true));
		return sections;
	}

	public static Map<String, Object> load(Path folder, ConfigLog log) {
		Map<String, Object> values = new LinkedHashMap<>();
		sections().forEach((name, defaults) -> {
			// Defaults go in first, so a missing file, a missing key or an I/O failure leaves them
			// in effect.
			values.putAll(defaults);
			Path file = folder.resolve(name + ".properties");
			try {
				// A missing file is written with the defaults and not read back; return only ends
				// this section's lambda.
				if (Files.notExists(file)) {
					Files.createDirectories(folder);
					StringBuilder text = new StringBuilder();
					// Plain key=value lines with no escaping.
					defaults.forEach((key, value) -> text.append(key).append('=').append(value).append('\n'));
					Files.writeString(file, text);
					return;
				}
				Properties read = new Properties();
				try (Reader reader = Files.newBufferedReader(file)) {
					read.load(reader);
				}
				defaults.forEach((key, def) -> {
					String text = read.getProperty(key);
					// Keys absent from the file keep their defaults; keys in the file that have no
					// default are ignored.
					if (text == null) return;
					Object value = parse(text.trim(), def);
					if (value == null) {
						log.warn("Config " + file + ": '" + key + "' = '" + text + "' is not valid, using " + def);
					} else {
						values.put(key, value);
					}
				});
			} catch (IOException e) {
				log.warn("Config " + file + " could not be read or written, using defaults: " + e);
			}
		});
		return values;
	}

	private static Object parse(String text, Object def) {
		if (def instanceof Boolean) {
			// Only true or false, in any case, is accepted; a value such as yes gives null and a
			// warning.
			return text.equalsIgnoreCase("true") ? Boolean.TRUE : text.equalsIgnoreCase("false") ? Boolean.FALSE : null;
		}
		try {
			// Any default that is not a Boolean is parsed as a double; for example, " 0.25 " is
			// trimmed and gives 0.25.
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
