// Stand-in for Minecraft 1.21.1's SignText: the four lines on one side of a sign.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public record SignText(Component... messages) {
    public SignText() { this(Component.empty(), Component.empty(), Component.empty(), Component.empty()); }

    public Component getMessage(int index, boolean filtered) { return messages[index]; }

    public SignText setMessage(int index, Component text) {
        Component[] copy = messages.clone();
        copy[index] = text;
        return new SignText(copy);
    }
}
