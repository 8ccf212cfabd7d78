// Stand-in for Minecraft 1.21.1's Level: a world in maps.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public record Sound(SoundEvent sound) {}
	public record Particle(ParticleOptions type) {}
	protected static class Clock { public long gameTime, dayTime; Holder<Biome> biome = Biome.holder(ResourceLocation.withDefaultNamespace("plains")); GameRules rules = new GameRules(); }
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	ResourceKey<Level> dimension;
	public List<Sound> sounds = new ArrayList<>();
	public List<Particle> particles = new ArrayList<>();
	protected Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected Map<UUID, Entity> entities = new LinkedHashMap<>();
	protected Clock clock = new Clock();
	protected Level(ResourceKey<Level> d, boolean c) { dimension = d; isClientSide = c; }
	protected Level(Level v, boolean c) { this(v.dimension, c); sounds = v.sounds; particles = v.particles; blocks = v.blocks; blockEntities = v.blockEntities; entities = v.entities; clock = v.clock; }
	public ResourceKey<Level> dimension() { return dimension; }
	public boolean isClientSide() { return isClientSide; }
	public MinecraftServer getServer() { return null; }
	public RandomSource getRandom() { return random; }
	/**
	 * Always empty here, while the game's level exposes its loaded registries.
	 */
	public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
	public GameRules getGameRules() { return clock.rules; }
	public long getGameTime() { return clock.gameTime; }
	public void setDayTime(long t) { clock.dayTime = t; }
	/**
	 * The game takes day from sky darkness. Here it is day time mod 24000 up to 12000, so 13000
	 * counts as night and 24500 as day.
	 */
	public boolean isDay() { return clock.dayTime % 24000 <= 12000; }
	public boolean isNight() { return !isDay(); }
	public Holder<Biome> getBiome(BlockPos p) { return clock.biome; }
	public void setBiome(ResourceLocation b) { clock.biome = Biome.holder(b); }
	public boolean isLoaded(BlockPos p) { return true; }
	public boolean hasChunkAt(BlockPos p) { return true; }
	public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
	public FluidState getFluidState(BlockPos p) { return getBlockState(p).getFluidState(); }
	public BlockEntity getBlockEntity(BlockPos p) { return blockEntities.get(p); }
	/**
	 * The flag argument is ignored: no neighbour updates, client sync or placement and removal
	 * callbacks run, though block entities are still swapped.
	 */
	public boolean setBlock(BlockPos p, BlockState s, int f) {
		BlockState o = getBlockState(p = p.immutable());
		if (o.equals(s)) return false;
		blocks.put(p, s);
		BlockEntity be = blockEntities.get(p);
		if (be != null && o.getBlock() == s.getBlock()) be.setBlockState(s);
		else {
			if (be != null) blockEntities.remove(p).setRemoved();
			if (s.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(p, s)) != null) setBlockEntity(be);
		}
		return true;
	}
	public boolean setBlockAndUpdate(BlockPos p, BlockState s) { return setBlock(p, s, 3); }
	/**
	 * Gives no drops and no break particles or sound, unlike the game.
	 */
	public boolean destroyBlock(BlockPos p, boolean d, Entity e) { return setBlockAndUpdate(p, Blocks.AIR.defaultBlockState()); }
	public void setBlockEntity(BlockEntity be) { be.setLevel(this); blockEntities.put(be.getBlockPos(), be); }
	public void sendBlockUpdated(BlockPos p, BlockState o, BlockState s, int f) {}
	public void blockEvent(BlockPos p, Block b, int t, int d) { getBlockState(p).triggerEvent(this, p, t, d); }
	public void tickBlockEntities() {
		for (BlockEntity be : List.copyOf(blockEntities.values())) {
			BlockEntityTicker t = !be.isRemoved() && be.getBlockState().getBlock() instanceof EntityBlock eb ? eb.getTicker(this, be.getBlockState(), be.getType()) : null;
			if (t != null) t.tick(this, be.getBlockPos(), be.getBlockState(), be);
		}
	}
	protected <T> Stream<T> live(Class<T> c) { return entities.values().stream().filter(e -> !e.isRemoved() && c.isInstance(e)).map(c::cast); }
	public boolean addFreshEntity(Entity e) { return entities.putIfAbsent(e.getUUID(), e) == null; }
	public Entity getEntity(UUID id) { Entity e = entities.get(id); return e == null || e.isRemoved() ? null : e; }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB b, Predicate<? super T> f) { return live(c).filter(e -> e.getBoundingBox().intersects(b)).filter(f).toList(); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB b) { return getEntitiesOfClass(c, b, e -> true); }
	public List<Entity> getEntities(Entity x, AABB b, Predicate<? super Entity> f) { return getEntitiesOfClass(Entity.class, b, e -> e != x && f.test(e)); }
	public List<Entity> getEntities(Entity x, AABB b) { return getEntities(x, b, e -> true); }
	public Player getNearestPlayer(Entity e, double r) { return live(Player.class).filter(p -> !p.isCreative() && !p.isSpectator() && p.distanceToSqr(e) < r * r).min(Comparator.comparingDouble(p -> p.distanceToSqr(e))).orElse(null); }
	public void broadcastEntityEvent(Entity e, byte b) { e.handleEntityEvent(b); }
	public void playSound(Player x, BlockPos p, SoundEvent s, SoundSource c, float v, float t) { sounds.add(new Sound(s)); }
	public void playSound(Player x, double a, double b, double d, SoundEvent s, SoundSource c, float v, float t) { sounds.add(new Sound(s)); }
	public void playLocalSound(double x, double y, double z, SoundEvent s, SoundSource c, float v, float t, boolean d) { if (isClientSide) sounds.add(new Sound(s)); }
	public void addParticle(ParticleOptions o, double x, double y, double z, double dx, double dy, double dz) { if (isClientSide) particles.add(new Particle(o)); }
	/**
	 * No light engine here: the light layer is ignored. The result is 0 if any occluding block
	 * sits higher in the same column, else 15.
	 */
	public int getBrightness(LightLayer l, BlockPos p) { return blocks.keySet().stream().anyMatch(q -> q.getX() == p.getX() && q.getZ() == p.getZ() && q.getY() > p.getY() && getBlockState(q).canOcclude()) ? 0 : 15; }
	public boolean noCollision(Entity e, AABB b) { return !any(b, p -> !getBlockState(p).getCollisionShape(this, p).isEmpty()); }
	public boolean containsAnyLiquid(AABB b) { return any(b, p -> !getFluidState(p).isEmpty()); }
	boolean any(AABB b, Predicate<BlockPos> f) {
		for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(b.minX, b.minY, b.minZ), BlockPos.containing(b.maxX - 1e-7, b.maxY - 1e-7, b.maxZ - 1e-7))) if (f.test(p)) return true;
		return false;
	}
	/**
	 * Each block with any collision shape counts as a full cube, and the fluid mode is ignored,
	 * unlike the game's shape-based ray walk.
	 */
	public BlockHitResult clip(ClipContext c) {
		Vec3 a = c.from(), z = c.to();
		BlockHitResult r = BlockHitResult.miss(z, Direction.UP, BlockPos.containing(z.x, z.y, z.z));
		double best = 1e9;
		for (BlockPos p : blocks.keySet()) {
			Vec3 v = getBlockState(p).getCollisionShape(this, p).isEmpty() ? null : new AABB(p).clip(a, z).orElse(null);
			if (v == null || v.distanceToSqr(a) >= best) continue;
			best = v.distanceToSqr(a);
			Vec3 m = v.subtract(Vec3.atCenterOf(p));
			r = new BlockHitResult(v, Direction.getNearest(m.x, m.y, m.z), p, false);
		}
		return r;
	}
}
