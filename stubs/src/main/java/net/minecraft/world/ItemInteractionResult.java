// Stand-in for Minecraft 1.21.1's ItemInteractionResult: an item's answer to a use on a block.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;
	public boolean consumesAction() { return ordinal() < 2; }
	public InteractionResult result() { return InteractionResult.values()[consumesAction() ? ordinal() : 2]; }
	public static ItemInteractionResult sidedSuccess(boolean c) { return c ? SUCCESS : CONSUME; }
}
