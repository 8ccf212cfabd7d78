// Stand-in for Minecraft 1.21.1's EntityRendererProvider: a renderer factory.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	EntityRenderer<T> create(Context c);
	class Context {}
}
