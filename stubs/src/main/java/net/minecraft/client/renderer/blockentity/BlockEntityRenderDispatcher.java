// Stand-in for Minecraft 1.21.1's BlockEntityRenderDispatcher: renderers by type.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher extends java.util.HashMap<BlockEntityType<?>, BlockEntityRenderer<?>> {
}
