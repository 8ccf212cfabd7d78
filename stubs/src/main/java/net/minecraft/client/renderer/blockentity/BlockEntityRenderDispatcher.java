// Stand-in for Minecraft 1.21.1's BlockEntityRenderDispatcher: the renderer of each block entity type, made on reload, used each frame.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    private final Font font;
    private final EntityModelSet models;
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = Map.of();

    public BlockEntityRenderDispatcher(Font font, EntityModelSet models) {
        this.font = font;
        this.models = models;
    }

    public void onResourceManagerReload() { renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(models, font)); }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) { return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType()); }

    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer != null) renderer.render(blockEntity, partialTick, poseStack, buffers, 0xF000F0, 0);
    }
}
