// Stand-in for Minecraft 1.21.1's CraftingContainer: a crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.CraftingInput;

public interface CraftingContainer extends Container {
    CraftingInput asCraftInput();
}
