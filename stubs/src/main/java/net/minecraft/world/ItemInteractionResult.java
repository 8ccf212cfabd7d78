// Stand-in for Minecraft 1.21.1's ItemInteractionResult: the outcome of using an item on a block.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS_TO_DEFAULT_BLOCK_INTERACTION, SKIP_DEFAULT_BLOCK_INTERACTION, FAIL;

    public boolean consumesAction() { return ordinal() < 3; }
    public InteractionResult result() { return this == FAIL ? InteractionResult.FAIL : consumesAction() ? InteractionResult.valueOf(name()) : InteractionResult.PASS; }
    public static ItemInteractionResult sidedSuccess(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
