// Stand-in for Minecraft 1.21.1's GuiGraphics: draws nothing but records each text it draws, with its position, to be read back.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {}

    public final List<Text> texts = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource buffers) {}

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) { return drawString(font, Font.plain(text), x, y, color, shadow); }

    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color, true); }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {}

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {}

    public void renderItem(ItemStack stack, int x, int y) {}
}
