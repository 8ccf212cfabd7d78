// Stand-in for Minecraft 1.21.1's MinecraftServer: its levels.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.fml.loading.*;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	RecipeManager recipes = new RecipeManager();
	ServerAdvancementManager advancements = new ServerAdvancementManager();
	/**
	 * Creates only the overworld, while Minecraft also loads the nether and the end.
	 */
	public MinecraftServer() { new ServerLevel(this, Level.OVERWORLD); }
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public ServerLevel getLevel(ResourceKey<Level> k) { return levels.get(k); }
	public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
	public Path getWorldPath(LevelResource r) { return FMLPaths.GAMEDIR.get().resolve("world").resolve(r.getId()); }
	public RecipeManager getRecipeManager() { return recipes; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
}
