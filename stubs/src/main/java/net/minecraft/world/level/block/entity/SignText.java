// Stand-in for Minecraft 1.21.1's SignText: lines.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.*;

public class SignText {
	Component[] lines = new Component[4];
	public Component getMessage(int i, boolean f) { return lines[i]; }
}
