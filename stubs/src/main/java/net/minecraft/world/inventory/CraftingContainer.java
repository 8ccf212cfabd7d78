// Stand-in for Minecraft 1.21.1's CraftingContainer: a grid.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import java.util.*;
import net.minecraft.world.item.*;

public interface CraftingContainer extends Container {
	List<ItemStack> asCraftInput();
}
