// Stand-in for Minecraft 1.21.1's BlockEntityRenderers: makes renderers.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderers {
	/**
	 * Created at once; Minecraft defers to resource reload.
	 */
	public static <T extends net.minecraft.world.level.block.entity.BlockEntity> void register(net.minecraft.world.level.block.entity.BlockEntityType<? extends T> t, BlockEntityRendererProvider<T> p) { net.minecraft.client.Minecraft.getInstance().getBlockEntityRenderDispatcher().put(t, p.create(new BlockEntityRendererProvider.Context())); }
}
