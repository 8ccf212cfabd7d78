// Stand-in for Minecraft 1.21.1's MinecraftServer: its levels (the overworld made at once), recipes, advancements and world folder.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.fml.loading.FMLPaths;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public MinecraftServer() { new ServerLevel(this, Level.OVERWORLD); }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
    public Path getWorldPath(LevelResource resource) { return FMLPaths.GAMEDIR.get().resolve("world").resolve(resource.getId()).normalize(); }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
}
