// Stand-in for NeoForge's FMLEnvironment: the physical side; one JVM plays both sides here, so it is the client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;

    private FMLEnvironment() {}
}
