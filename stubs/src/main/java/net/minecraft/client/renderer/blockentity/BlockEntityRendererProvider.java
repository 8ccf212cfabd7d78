// Stand-in for Minecraft 1.21.1's BlockEntityRendererProvider: makes a block entity renderer from the client's models and font.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet modelSet;
        private final Font font;

        public Context(EntityModelSet modelSet, Font font) {
            this.modelSet = modelSet;
            this.font = font;
        }

        public ModelPart bakeLayer(ModelLayerLocation layer) { return modelSet.bakeLayer(layer); }

        public Font getFont() { return font; }
    }
}
