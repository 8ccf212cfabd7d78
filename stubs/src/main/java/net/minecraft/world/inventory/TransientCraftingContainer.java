// Stand-in for Minecraft 1.21.1's TransientCraftingContainer: a menu's crafting grid; every change tells the menu.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    private final AbstractContainerMenu menu;
    private final int width, height;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        super(width * height);
        this.menu = menu;
        this.width = width;
        this.height = height;
    }

    @Override public void setChanged() { menu.slotsChanged(this); }

    @Override public int getWidth() { return width; }

    @Override public int getHeight() { return height; }

    @Override public List<ItemStack> getItems() { return List.copyOf(items); }
}
