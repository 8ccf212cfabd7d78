// Stand-in for Minecraft 1.21.1's CommonComponents: texts.
package net.minecraft.network.chat;

public interface CommonComponents {
	Component GUI_DONE = Component.translatable("gui.done");
}
