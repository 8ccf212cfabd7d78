// Stand-in for Minecraft 1.21.1's EntityRenderers: makes renderers.
package net.minecraft.client.renderer.entity;

public class EntityRenderers {
	/**
	 * Built here; Minecraft builds at reload.
	 */
	public static <T extends net.minecraft.world.entity.Entity> void register(net.minecraft.world.entity.EntityType<? extends T> t, EntityRendererProvider<T> p) { net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher().put(t, p.create(new EntityRendererProvider.Context())); }
}
