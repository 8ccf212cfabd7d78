// Stand-in for Minecraft 1.21.1's GuiGraphics: records drawn text.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Text(String text, int x, int y) {}
	public final java.util.List<Text> texts = new java.util.ArrayList<>();
	public GuiGraphics(net.minecraft.client.Minecraft mc, net.minecraft.client.renderer.MultiBufferSource.BufferSource b) {}
	/**
	 * Keeps only the text and its position, ignoring colour and shadow.
	 */
	public int drawString(Font f, String s, int x, int y, int c, boolean sh) { texts.add(new Text(s, x, y)); return x + f.width(s); }
	public int drawString(Font f, Component s, int x, int y, int c, boolean sh) { return drawString(f, s.getString(), x, y, c, sh); }

	public int drawString(Font f, net.minecraft.util.FormattedCharSequence s, int x, int y, int c, boolean sh) {
		var b = new StringBuilder();
		s.accept((i, st, cp) -> b.appendCodePoint(cp) != null);
		return drawString(f, b.toString(), x, y, c, sh);
	}

	public void drawCenteredString(Font f, String s, int x, int y, int c) { drawString(f, s, x - f.width(s) / 2, y, c, true); }
	public void drawCenteredString(Font f, Component s, int x, int y, int c) { drawCenteredString(f, s.getString(), x, y, c); }
	/**
	 * Texture and item draws do nothing in this stub.
	 */
	public void blit(ResourceLocation t, int x, int y, int u, int v, int w, int h) {}
	public void blit(ResourceLocation t, int x, int y, float u, float v, int w, int h, int tw, int th) {}
	public void blitSprite(ResourceLocation t, int x, int y, int w, int h) {}
	public void renderItem(net.minecraft.world.item.ItemStack s, int x, int y) {}
}
