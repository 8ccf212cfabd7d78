/*
 * Shows a toast for a newly found chapter, using the vanilla recipe toast background, a fixed
 * heading, the chapter's translated title and a diary page item icon. The title key is built the
 * same way as Chapter.titleKey, so it uses the same language entries. render keeps returning SHOW
 * until 5000 ms have passed since the toast appeared, then HIDE.
 */
package com.garnorio.graveyard.chronicle.client;

import com.garnorio.graveyard.init.TGItems;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** The toast shown when a new chapter is found. */
@OnlyIn(Dist.CLIENT)
public class ChronicleToast implements Toast {
    private static final ResourceLocation SPRITE = ResourceLocation.withDefaultNamespace("toast/recipe");
    /**
     * In milliseconds, compared against startTime in render.
     */
    private static final long DURATION = 5000;

    private final Component title = Component.translatable("chronicle.graveyard.toast");
    private final Component description;
    private final ItemStack icon;

    public ChronicleToast(String page) {
        this.description = Component.translatable("chronicle.graveyard.page." + page + ".title");
        this.icon = new ItemStack(TGItems.DIARY_PAGE.get());
    }

    @Override
    public Visibility render(GuiGraphics context, ToastComponent manager, long startTime) {
        context.blitSprite(SPRITE, 0, 0, width(), height());
        // Text starts at x=30 to clear the 16 px item icon drawn at 8,8.
        context.drawString(manager.getMinecraft().font, title, 30, 7, 0xFF500050, false);
        context.drawString(manager.getMinecraft().font, description, 30, 18, 0xFF000000, false);
        context.renderItem(icon, 8, 8);
        return startTime >= DURATION ? Visibility.HIDE : Visibility.SHOW;
    }
}
