// Stand-in for Minecraft 1.21.1's ServerRecipeBook: known recipes.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;

public class ServerRecipeBook {
	Set<ResourceLocation> k = new HashSet<>();
	public boolean contains(RecipeHolder<?> r) { return k.contains(r.id()); }
	/**
	 * Stores ids only; Minecraft also informs the client.
	 */
	public int addRecipes(Collection<RecipeHolder<?>> rs, ServerPlayer p) { int n = k.size(); rs.forEach(r -> k.add(r.id())); return k.size() - n; }
}
