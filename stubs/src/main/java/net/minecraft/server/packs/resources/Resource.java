// Stand-in for Minecraft 1.21.1's Resource: a classpath file.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.*;

public record Resource(URL url) {
    public InputStream open() throws IOException { return url.openStream(); }
}
