// Stand-in for Minecraft 1.21.1's Recipe: matches an input, makes its result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T> {
    boolean matches(T in, Level l);
    ItemStack assemble(T in, HolderLookup.Provider r);
}
