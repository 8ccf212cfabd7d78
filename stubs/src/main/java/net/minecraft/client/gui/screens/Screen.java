// Stand-in for Minecraft 1.21.1's Screen: widgets made by init (then ScreenEvent.Init.Post), input routed to them, drawing recorded.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class Screen implements GuiEventListener {
    protected final Component title;
    protected final List<Renderable> renderables = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        children.clear();
        init();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, this::addListener));
    }

    protected void init() {}

    private void addListener(GuiEventListener listener) {
        if (listener instanceof Renderable r) renderables.add(r);
        children.add(listener);
    }

    protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
        addListener(widget);
        return widget;
    }

    public List<? extends GuiEventListener> children() { return children; }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(graphics, mouseX, mouseY, partialTick);
        for (Renderable r : List.copyOf(renderables)) r.render(graphics, mouseX, mouseY, partialTick);
    }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderTransparentBackground(graphics); }

    public void renderTransparentBackground(GuiGraphics graphics) {}

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : List.copyOf(children)) if (child.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256) return false;
        onClose();
        return true;
    }

    public void onClose() { minecraft.setScreen(null); }

    public void removed() {}

    public boolean isPauseScreen() { return true; }
}
