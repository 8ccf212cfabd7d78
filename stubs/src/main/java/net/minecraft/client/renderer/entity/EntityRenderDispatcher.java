// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher: the renderer of each entity type, made on reload, used each frame.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public void onResourceManagerReload() { renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.getType()); }

    public <E extends Entity> void render(E entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        EntityRenderer<? super E> renderer = getRenderer(entity);
        if (renderer != null) renderer.render(entity, yaw, partialTick, poseStack, buffers, packedLight);
    }
}
