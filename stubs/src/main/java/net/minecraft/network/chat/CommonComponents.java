// Stand-in for Minecraft 1.21.1's CommonComponents: shared UI texts.
package net.minecraft.network.chat;

public final class CommonComponents {
    public static final Component GUI_DONE = Component.translatable("gui.done");

    private CommonComponents() {
    }
}
