// Stand-in for Minecraft 1.21.1's ServerLevel: the server's world; ticks entities and block entities, records sent particles.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        dataStorage = new DimensionDataStorage(server.getWorldPath(LevelResource.ROOT).resolve("data").resolve(dimension.location().getPath()));
        server.levels.put(dimension, this);
    }

    @Override public MinecraftServer getServer() { return server; }
    @Override public ServerLevel getLevel() { return this; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    @Override public List<ServerPlayer> players() { return getPlayers(p -> true); }
    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) { return entities.values().stream().filter(e -> e instanceof ServerPlayer p && !p.isRemoved() && filter.test(p)).map(e -> (ServerPlayer) e).toList(); }
    public void addNewPlayer(ServerPlayer player) { addFreshEntity(player); }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(new Particle(type, x, y, z));
        return count;
    }

    public void tick() {
        clock.gameTime++;
        if (getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) setDayTime(clock.dayTime + 1);
        for (Entity e : new ArrayList<>(entities.values())) if (!e.isRemoved()) e.tick();
        entities.values().removeIf(Entity::isRemoved);
        tickBlockEntities();
    }
}
