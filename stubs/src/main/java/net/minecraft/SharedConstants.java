// Stand-in for Minecraft 1.21.1's SharedConstants: the running game's version.
package net.minecraft;

import net.minecraft.world.level.storage.DataVersion;

public final class SharedConstants {
    private static final WorldVersion VERSION = () -> new DataVersion(3955);

    private SharedConstants() {
    }

    public static boolean isAllowedChatCharacter(char c) { return c != '\u00a7' && c >= ' ' && c != 127; }

    public static WorldVersion getCurrentVersion() { return VERSION; }
}
