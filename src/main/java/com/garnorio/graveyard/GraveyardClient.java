/*
 * Client-only start-up. init registers the entity model layers and installs the hook that opens
 * the chronicle screen. postInit then registers entity renderers, block entity renderers and
 * render types.
 */
package com.garnorio.graveyard;

import com.garnorio.graveyard.chronicle.ChronicleOpener;
import com.garnorio.graveyard.chronicle.client.ChronicleScreen;
import com.garnorio.graveyard.init.TGBlockEntityRenderers;
import com.garnorio.graveyard.init.TGEntityModelLayers;
import com.garnorio.graveyard.init.TGEntityRenderers;
import com.garnorio.graveyard.init.TGRenderTypes;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class GraveyardClient {
    @OnlyIn(Dist.CLIENT)
    public static void init() {
        TGEntityModelLayers.init();
        // Client-side hook that opens the chronicle screen on the requested page,
        // returning to the current screen when closed.
        ChronicleOpener.install(page -> {
            Minecraft mc = Minecraft.getInstance();
            // mc.screen is read before setScreen replaces it, so the screen passed in is the one
            // that was open when the hook fired.
            mc.setScreen(new ChronicleScreen(mc.screen, page));
        });
    }

    @OnlyIn(Dist.CLIENT)
    public static void postInit() {
        TGEntityRenderers.postInit();
        TGBlockEntityRenderers.postInit();
        TGRenderTypes.postInit();
    }
}
