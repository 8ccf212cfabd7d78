// Stand-in for Minecraft 1.21.1's Button: a widget that runs its action when clicked; draws its label as text.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
    public static final CreateNarration DEFAULT_NARRATION = Supplier::get;
    protected final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

    @Override
    public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawCenteredString(Minecraft.getInstance().font, getMessage(), getX() + width / 2, getY() + (height - 8) / 2, 0xFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public interface CreateNarration {
        MutableComponent createNarrationMessage(Supplier<MutableComponent> defaultMessage);
    }

    public record Builder(Component message, OnPress onPress, int[] bounds) {
        Builder(Component message, OnPress onPress) { this(message, onPress, new int[]{0, 0, 150, 20}); }

        public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, new int[]{x, y, width, height}); }

        public Button build() { return new Button(bounds[0], bounds[1], bounds[2], bounds[3], message, onPress, DEFAULT_NARRATION); }
    }
}
