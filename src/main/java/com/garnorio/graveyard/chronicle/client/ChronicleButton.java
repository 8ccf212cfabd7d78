/*
 * Adds a 20x20 book button to the survival inventory screen when the config flag allows it, and
 * clicking it opens a ChronicleScreen whose parent is that inventory. The button reads the
 * inventory's position and background width through the accessor and places itself again at
 * construction and on every render, so it follows the inventory if that moves. While the player
 * has active status effects it sits above the inventory's top-right corner instead of beside its
 * right edge.
 */
package com.garnorio.graveyard.chronicle.client;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.mixin.client.HandledScreenAccessor;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;

/**
 * The small book handle docked beside the survival inventory; clicking it
 * opens the Chronicle.
 */
public class ChronicleButton extends Button {
    private final HandledScreenAccessor inventory;

    private ChronicleButton(InventoryScreen inventory) {
        super(0, 0, 20, 20, Component.empty(),
                button -> Minecraft.getInstance().setScreen(new ChronicleScreen(inventory)),
                DEFAULT_NARRATION);
        // The cast only works if InventoryScreen implements HandledScreenAccessor at runtime;
        // otherwise it throws ClassCastException.
        this.inventory = (HandledScreenAccessor) inventory;
        setTooltip(Tooltip.create(Component.translatable("chronicle.graveyard.open")));
        // Places the button once here so it has a valid spot before the first render; renderWidget
        // repeats this every frame.
        followInventory();
    }

    /** Adds the button to the inventory screen when the config allows it. */
    public static void addTo(Screen screen, Consumer<AbstractWidget> addWidget) {
        if (screen instanceof InventoryScreen inventory
                && Graveyard.getConfig().flag("chronicleInventoryButton", true)) {
            addWidget.accept(new ChronicleButton(inventory));
        }
    }

    @Override
    protected void renderWidget(GuiGraphics context, int mouseX, int mouseY, float delta) {
        followInventory();
        // The texture is 20 wide and 40 tall: rows 0 to 19 hold the normal state and rows 20 to 39
        // the hovered or focused state.
        context.blit(ChronicleScreen.BUTTON_TEXTURE, getX(), getY(), 0.0F, isHoveredOrFocused() ? 20.0F : 0.0F,
                20, 20, 20, 40);
    }

    private void followInventory() {
        int right = inventory.graveyard$getX() + inventory.graveyard$getBackgroundWidth();
        int top = inventory.graveyard$getY();
        if (hasStatusEffects()) {
            // Above the inventory's top right corner while effects are shown beside it.
            setPosition(right - getWidth(), top - getHeight() - 2);
        } else {
            // Example: an inventory at x=100 with a 176-wide background gives right=276, so the
            // button sits at x=278, 4 px below the inventory's top.
            setPosition(right + 2, top + 4);
        }
    }

    private static boolean hasStatusEffects() {
        Minecraft client = Minecraft.getInstance();
        return client.player != null && !client.player.getActiveEffects().isEmpty();
    }
}
