// Stand-in for Minecraft 1.21.1's RecipeManager: reads the shapeless crafting recipes in data/<ns>/recipe/ of class-path folders.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private static final Pattern PATH = Pattern.compile("([^/]+)/recipe/(.+)\\.json");
    private List<RecipeHolder<?>> recipes;

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level, RecipeHolder<T> last) {
        if (input.isEmpty()) return Optional.empty();
        if (last != null && last.value().matches(input, level)) return Optional.of(last);
        for (RecipeHolder<?> h : recipes()) if (h.value().getType() == type && ((T) h.value()).matches(input, level)) return Optional.of((RecipeHolder<T>) h);
        return Optional.empty();
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return recipes().stream().filter(h -> h.id().equals(id)).findFirst(); }

    private List<RecipeHolder<?>> recipes() {
        if (recipes != null) return recipes;
        recipes = new ArrayList<>();
        Objects.requireNonNull(Items.AIR);
        try {
            for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                if (!url.getProtocol().equals("file")) continue;
                Path root = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : files.toList()) {
                        Matcher m = PATH.matcher(root.relativize(p).toString().replace('\\', '/'));
                        if (m.matches()) read(ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2)), JsonParser.parseString(Files.readString(p)).getAsJsonObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read recipes", e);
        }
        return recipes;
    }

    private void read(ResourceLocation id, JsonObject json) {
        if (!json.get("type").getAsString().equals("minecraft:crafting_shapeless")) return;
        List<Ingredient> ingredients = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray("ingredients")) {
            JsonObject o = e.getAsJsonObject();
            ingredients.add(o.has("tag") ? Ingredient.of(TagKey.create(Registries.ITEM, ResourceLocation.parse(o.get("tag").getAsString())))
                    : Ingredient.of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(o.get("item").getAsString()))));
        }
        JsonObject r = json.getAsJsonObject("result");
        ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(r.get("id").getAsString())), r.has("count") ? r.get("count").getAsInt() : 1);
        recipes.add(new RecipeHolder<>(id, new ShapelessRecipe("", result, ingredients)));
    }
}
