// Stand-in for Minecraft 1.21.1's ServerLevel: server world.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	MinecraftServer server;
	DimensionDataStorage data;
	public ServerLevel(MinecraftServer s, ResourceKey<Level> d) { super(d, false); server = s; data = new DimensionDataStorage(s.getWorldPath(LevelResource.ROOT).resolve("data")); s.levels.put(d, this); }
	public MinecraftServer getServer() { return server; }
	public ServerLevel getLevel() { return this; }
	public ServerChunkCache getChunkSource() { return new ServerChunkCache(); }
	public DimensionDataStorage getDataStorage() { return data; }
	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> f) { return live(ServerPlayer.class).filter(f).toList(); }
	public void addNewPlayer(ServerPlayer p) { addFreshEntity(p); }
	/**
	 * Stores n particles and returns n, while Minecraft sends them to nearby players and returns
	 * how many got them.
	 */
	public <T extends ParticleOptions> int sendParticles(T t, double x, double y, double z, int n, double dx, double dy, double dz, double s) { particles.addAll(Collections.nCopies(n, new Particle(t))); return n; }
	public void tick() {
		clock.gameTime++;
		clock.dayTime++;
		for (Entity e : List.copyOf(entities.values())) if (!e.isRemoved()) e.tick();
		entities.values().removeIf(Entity::isRemoved);
		tickBlockEntities();
	}
}
