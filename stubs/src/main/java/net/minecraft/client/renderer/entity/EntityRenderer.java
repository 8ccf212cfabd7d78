// Stand-in for Minecraft 1.21.1's EntityRenderer: draws an entity.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
	protected EntityRenderer(EntityRendererProvider.Context c) {}
}
