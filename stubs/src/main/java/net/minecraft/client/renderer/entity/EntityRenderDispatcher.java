// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher: renderers by type.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public class EntityRenderDispatcher extends java.util.HashMap<EntityType<?>, EntityRenderer<?>> {
}
