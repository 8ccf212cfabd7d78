// Stand-in for Minecraft 1.21.1's Button: runs its action on click.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
	public static final CreateNarration DEFAULT_NARRATION = Supplier::get;
	final OnPress onPress;
	protected Button(int x, int y, int w, int h, Component m, OnPress p, CreateNarration n) { super(x, y, w, h, m); onPress = p; }
	public static Builder builder(Component m, OnPress p) { return new Builder(m, p, 0, 0, 150, 20); }
	public void onClick(double mx, double my) { onPress.onPress(this); }
	/**
	 * Draws only the centred label; Minecraft also draws the button background sprite.
	 */
	protected void renderWidget(net.minecraft.client.gui.GuiGraphics g, int mx, int my, float t) { g.drawCenteredString(net.minecraft.client.Minecraft.getInstance().font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF); }
	public interface OnPress { void onPress(Button b); }
	public interface CreateNarration { MutableComponent createNarrationMessage(Supplier<MutableComponent> m); }

	public record Builder(Component m, OnPress p, int x, int y, int w, int h) {
		public Builder bounds(int x, int y, int w, int h) { return new Builder(m, p, x, y, w, h); }
		public Button build() { return new Button(x, y, w, h, m, p, DEFAULT_NARRATION); }
	}
}
