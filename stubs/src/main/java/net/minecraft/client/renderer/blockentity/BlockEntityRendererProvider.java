// Stand-in for Minecraft 1.21.1's BlockEntityRendererProvider: a renderer factory.
package net.minecraft.client.renderer.blockentity;

/**
 * Context reads globals here; Minecraft's keeps values given at construction.
 */
public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
	BlockEntityRenderer<T> create(Context c);
	class Context {
		public net.minecraft.client.gui.Font getFont() { return net.minecraft.client.Minecraft.getInstance().font; }
		public net.minecraft.client.model.geom.ModelPart bakeLayer(net.minecraft.client.model.geom.ModelLayerLocation l) { return net.neoforged.neoforge.client.event.EntityRenderersEvent.LAYERS.get(l).bakeRoot(); }
	}
}
