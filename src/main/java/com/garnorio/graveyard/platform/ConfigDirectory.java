/*
 * Returns NeoForge's config folder path for platform-neutral code.
 */
package com.garnorio.graveyard.platform;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public final class ConfigDirectory {
	private ConfigDirectory() {
	}

	public static Path getConfigDirectory() {
		return FMLPaths.CONFIGDIR.get();
	}
}
