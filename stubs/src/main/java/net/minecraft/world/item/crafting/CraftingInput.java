// Stand-in for Minecraft 1.21.1's CraftingInput: a crafting grid's stacks.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record CraftingInput(List<ItemStack> items) {}
