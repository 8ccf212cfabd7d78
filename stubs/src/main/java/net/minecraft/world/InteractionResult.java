// Stand-in for Minecraft 1.21.1's InteractionResult: the outcome of using something.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, SUCCESS_NO_ITEM_USED, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

    public boolean consumesAction() { return ordinal() < PASS.ordinal(); }
    public static InteractionResult sidedSuccess(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
