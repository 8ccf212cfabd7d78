// Stand-in for Minecraft 1.21.1's AbstractContainerScreen: a screen over a menu, centred by leftPos/topPos and its image size.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int imageWidth = 176, imageHeight = 166;
    protected int leftPos, topPos;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
