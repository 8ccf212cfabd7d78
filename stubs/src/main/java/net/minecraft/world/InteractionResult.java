// Stand-in for Minecraft 1.21.1's InteractionResult: the answer to a use.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;
	public boolean consumesAction() { return ordinal() < 2; }
	public static InteractionResult sidedSuccess(boolean c) { return c ? SUCCESS : CONSUME; }
}
