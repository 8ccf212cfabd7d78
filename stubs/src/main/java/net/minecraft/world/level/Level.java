// Stand-in for Minecraft 1.21.1's Level: blocks, block entities and entities in maps, shared with the client's view.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public record Sound(SoundEvent sound) {}
    public record Particle(ParticleOptions type, double x, double y, double z) {}
    protected static final class Clock { public long gameTime, dayTime; Holder<Biome> biome = Biome.holder(ResourceLocation.withDefaultNamespace("plains")); final GameRules rules = new GameRules(); }

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    public final List<Sound> sounds;
    public final List<Particle> particles;
    protected final Map<BlockPos, BlockState> blocks;
    protected final Map<BlockPos, BlockEntity> blockEntities;
    protected final Map<UUID, Entity> entities;
    protected final Clock clock;
    private final ResourceKey<Level> dimension;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this(dimension, clientSide, new ArrayList<>(), new ArrayList<>(), new HashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>(), new Clock());
    }

    protected Level(Level v, boolean clientSide) { this(v.dimension, clientSide, v.sounds, v.particles, v.blocks, v.blockEntities, v.entities, v.clock); }

    private Level(ResourceKey<Level> d, boolean c, List<Sound> s, List<Particle> p, Map<BlockPos, BlockState> b, Map<BlockPos, BlockEntity> be, Map<UUID, Entity> e, Clock k) {
        dimension = d; isClientSide = c; sounds = s; particles = p; blocks = b; blockEntities = be; entities = e; clock = k;
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return isClientSide; }
    public MinecraftServer getServer() { return null; }
    public RandomSource getRandom() { return random; }
    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
    public GameRules getGameRules() { return clock.rules; }
    public long getGameTime() { return clock.gameTime; }
    public void setDayTime(long time) { clock.dayTime = time; }
    public boolean isDay() { return Math.floorMod(clock.dayTime, 24000L) <= 12000; }
    public boolean isNight() { return !isDay(); }
    public Holder<Biome> getBiome(BlockPos pos) { return clock.biome; }
    public void setBiome(ResourceLocation biome) { clock.biome = Biome.holder(biome); }
    public boolean isLoaded(BlockPos pos) { return true; }
    public boolean hasChunkAt(BlockPos pos) { return true; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        boolean changed = old.getBlock() != state.getBlock();
        BlockEntity be = blockEntities.get(pos);
        if (changed && be != null) removeBlockEntity(pos);
        if (!(state.getBlock() instanceof EntityBlock eb)) {}
        else if (!changed && be != null) be.setBlockState(state);
        else if ((be = eb.newBlockEntity(pos, state)) != null) setBlockEntity(be);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL); }

    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) { return removeBlock(pos, false); }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        blockEntities.put(be.getBlockPos(), be);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {}

    public void blockEvent(BlockPos pos, Block block, int type, int data) {
        if (getBlockState(pos).is(block)) getBlockState(pos).triggerEvent(this, pos, type, data);
    }

    public void tickBlockEntities() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockEntityTicker ticker = be.getBlockState().getBlock() instanceof EntityBlock eb ? eb.getTicker(this, be.getBlockState(), be.getType()) : null;
            if (ticker != null && !be.isRemoved()) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
        }
    }

    public boolean addFreshEntity(Entity entity) { return !entity.isRemoved() && entities.putIfAbsent(entity.getUUID(), entity) == null; }

    public Entity getEntity(UUID id) {
        Entity e = entities.get(id);
        return e == null || e.isRemoved() ? null : e;
    }

    public Iterable<Entity> getAllEntities() { return entities.values().stream().filter(e -> !e.isRemoved()).toList(); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.values().stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) { return getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e)); }
    public List<Entity> getEntities(Entity except, AABB box) { return getEntities(except, box, e -> true); }
    public List<? extends Player> players() { return entities.values().stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList(); }
    public Player getPlayerByUUID(UUID id) { return getEntity(id) instanceof Player p ? p : null; }

    public Player getNearestPlayer(double x, double y, double z, double range, Predicate<Entity> filter) {
        return players().stream().filter(p -> (range < 0 || p.distanceToSqr(x, y, z) < range * range) && (filter == null || filter.test(p)))
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null);
    }

    public Player getNearestPlayer(double x, double y, double z, double range, boolean creativeToo) {
        return getNearestPlayer(x, y, z, range, creativeToo ? null : p -> !((Player) p).isCreative() && !p.isSpectator());
    }

    public Player getNearestPlayer(Entity entity, double range) { return getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), range, false); }
    public void broadcastEntityEvent(Entity entity, byte event) { entity.handleEntityEvent(event); }
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound)); }
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound)); }
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { if (isClientSide) sounds.add(new Sound(sound)); }
    public void addParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { if (isClientSide) particles.add(new Particle(type, x, y, z)); }
    public void addAlwaysVisibleParticle(ParticleOptions type, boolean force, double x, double y, double z, double dx, double dy, double dz) { addParticle(type, x, y, z, dx, dy, dz); }

    public int getBrightness(LightLayer layer, BlockPos pos) {
        int light = layer == LightLayer.SKY ? 15 : 0;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (layer == LightLayer.BLOCK) light = Math.max(light, e.getValue().getLightEmission() - p.distManhattan(pos));
            else if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY() && e.getValue().canOcclude()) return 0;
        }
        return light;
    }

    private static Iterable<BlockPos> cells(AABB b) { return BlockPos.betweenClosed(BlockPos.containing(b.minX, b.minY, b.minZ), BlockPos.containing(b.maxX - 1e-7, b.maxY - 1e-7, b.maxZ - 1e-7)); }

    public boolean noCollision(Entity entity, AABB box) {
        for (BlockPos p : cells(box)) if (!getBlockState(p).getCollisionShape(this, p).isEmpty()) return false;
        return true;
    }

    public boolean containsAnyLiquid(AABB box) {
        for (BlockPos p : cells(box)) if (!getFluidState(p).isEmpty()) return true;
        return false;
    }

    public BlockHitResult clip(ClipContext c) {
        Vec3 from = c.getFrom(), to = c.getTo(), d = from.subtract(to);
        BlockHitResult best = BlockHitResult.miss(to, Direction.getNearest(d.x, d.y, d.z), BlockPos.containing(to.x, to.y, to.z));
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            Vec3 v = c.hits(e.getValue(), this, e.getKey()) ? new AABB(e.getKey()).clip(from, to).orElse(null) : null;
            if (v == null || best.getType() != HitResult.Type.MISS && v.distanceToSqr(from) >= best.getLocation().distanceToSqr(from)) continue;
            Vec3 m = v.subtract(Vec3.atCenterOf(e.getKey()));
            best = new BlockHitResult(v, Direction.getNearest(m.x, m.y, m.z), e.getKey(), false);
        }
        return best;
    }
}
