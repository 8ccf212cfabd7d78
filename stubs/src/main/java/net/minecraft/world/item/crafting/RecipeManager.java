// Stand-in for Minecraft 1.21.1's RecipeManager: recipes in data/.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class RecipeManager {
	List<RecipeHolder<?>> all;
	/**
	 * Recipe type and the last-match hint are ignored. Every loaded recipe is tried in load order,
	 * and the first match wins.
	 */
	public <T> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> t, List<ItemStack> in, Level l, RecipeHolder<T> last) { return all().stream().filter(h -> ((CraftingRecipe) h.value()).matches(in, l)).map(h -> (RecipeHolder<T>) h).findFirst(); }
	public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return all().stream().filter(h -> h.id().equals(id)).findFirst(); }
	List<RecipeHolder<?>> all() {
		if (all == null && Items.AIR != null) try {
			all = new ArrayList<>();
			for (var e : new ResourceManager("data", getClass().getClassLoader()).listResources("recipe", i -> true).entrySet())
				try (var in = new InputStreamReader(e.getValue().open())) {
					JsonObject j = JsonParser.parseReader(in).getAsJsonObject();
					List<Item> items = new ArrayList<>();
					j.getAsJsonArray("ingredients").forEach(i -> items.add(item(i.getAsJsonObject().get("item"))));
					String p = e.getKey().getPath();
					all.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath(e.getKey().getNamespace(), p.substring(7, p.length() - 5)),
							new Shapeless(new ItemStack(item(j.getAsJsonObject("result").get("id"))), items)));
				}
		} catch (IOException x) { throw new UncheckedIOException(x); }
		return all;
	}
	static Item item(JsonElement id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id.getAsString())); }
	/**
	 * Each ingredient is one exact item, unlike the game's tag and alternative ingredients.
	 */
	record Shapeless(ItemStack result, List<Item> items) implements CraftingRecipe {
		public boolean matches(List<ItemStack> in, Level l) {
			List<Item> left = new ArrayList<>(items);
			for (ItemStack s : in) if (!s.isEmpty() && !left.remove(s.getItem())) return false;
			return left.isEmpty();
		}
		public ItemStack assemble(List<ItemStack> in, HolderLookup.Provider r) { return result.copy(); }
	}
}
