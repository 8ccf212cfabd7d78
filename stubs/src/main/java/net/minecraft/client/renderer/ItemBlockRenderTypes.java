// Stand-in for Minecraft 1.21.1's ItemBlockRenderTypes: no-op.
package net.minecraft.client.renderer;

public class ItemBlockRenderTypes {
	public static void setRenderLayer(net.minecraft.world.level.block.Block b, RenderType t) {}
}
