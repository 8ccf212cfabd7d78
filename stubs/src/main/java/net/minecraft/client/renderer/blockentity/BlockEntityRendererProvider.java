// Stand-in for Minecraft 1.21.1's BlockEntityRendererProvider: a renderer factory.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.*;

public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    BlockEntityRenderer<T> create(Context c);

    record Context(EntityModelSet models, net.minecraft.client.gui.Font getFont) {
        public ModelPart bakeLayer(ModelLayerLocation l) { return models.bakeLayer(l); }
    }
}
