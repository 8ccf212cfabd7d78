// Stand-in for Minecraft 1.21.1's BlockEntityRenderers: the renderer provider of each block entity type, and the renderers made from them.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private BlockEntityRenderers() {}

    public static <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }

    public static Map<BlockEntityType<?>, BlockEntityRenderer<?>> createEntityRenderers(BlockEntityRendererProvider.Context context) {
        Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return renderers;
    }
}
