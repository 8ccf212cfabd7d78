// Stand-in for NeoForge's FMLPaths: game and config folders.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;
	static Path root;
	public static void loadAbsolutePaths(Path p) { root = p; }
	public Path get() { return this == GAMEDIR ? root : root.resolve("config"); }
}
