// Stand-in for Minecraft 1.21.1's EntityRenderers: makes renderers.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public class EntityRenderers {
    public static <T extends Entity> void register(EntityType<? extends T> t, EntityRendererProvider<T> p) {
        net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher().renderers.put(t, p.create(new EntityRendererProvider.Context()));
    }
}
