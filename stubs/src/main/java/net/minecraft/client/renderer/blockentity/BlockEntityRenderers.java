// Stand-in for Minecraft 1.21.1's BlockEntityRenderers: makes renderers.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderers {
    public static <T extends BlockEntity> void register(BlockEntityType<? extends T> t, BlockEntityRendererProvider<T> p) {
        var mc = net.minecraft.client.Minecraft.getInstance();
        mc.getBlockEntityRenderDispatcher().renderers.put(t, p.create(new BlockEntityRendererProvider.Context(mc.getEntityModels(), mc.font)));
    }
}
