// Stand-in for Minecraft 1.21.1's BlockSetType: door kind.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(boolean canOpenByHand) {
	public static final BlockSetType IRON = new BlockSetType(false);
}
