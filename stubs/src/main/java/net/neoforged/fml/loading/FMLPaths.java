// Stand-in for NeoForge's FMLPaths: the game folder that the host sets, and the config folder inside it.
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private static Path gameDir = Path.of("").toAbsolutePath();
    private final String relative;

    FMLPaths(String relative) { this.relative = relative; }

    public static void loadAbsolutePaths(Path root) { gameDir = root.toAbsolutePath(); }

    public Path get() {
        try {
            return Files.createDirectories(gameDir.resolve(relative));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
