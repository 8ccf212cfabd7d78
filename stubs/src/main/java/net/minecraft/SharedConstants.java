// Stand-in for Minecraft 1.21.1's SharedConstants: the version.
package net.minecraft;

public class SharedConstants {
	public static boolean isAllowedChatCharacter(char c) { return c != '\u00a7' && c >= ' ' && c != 127; }
	public static WorldVersion getCurrentVersion() { return () -> new net.minecraft.world.level.storage.DataVersion(3955); }
}
