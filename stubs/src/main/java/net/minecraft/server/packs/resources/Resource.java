// Stand-in for Minecraft 1.21.1's Resource: a file.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;

public record Resource(Path path) {
	public InputStream open() throws IOException { return Files.newInputStream(path); }
}
