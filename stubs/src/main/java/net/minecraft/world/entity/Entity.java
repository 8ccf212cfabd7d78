// Stand-in for Minecraft 1.21.1's Entity: position, motion, collision, NBT.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Entity implements SyncedDataHolder {
	private static int ids;
	private final EntityType<?> type;
	private final EntityDimensions dims;
	private final Level level;
	private final int id = ++ids;
	protected UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	public double xo, zo;
	public float fallDistance, moveDist;
	private float yRot, xRot;
	private Vec3 pos, delta = Vec3.ZERO, stuck = Vec3.ZERO;
	private AABB bb;
	private boolean onGround, noGravity, shift, inWater;
	public boolean horizontalCollision, hasImpulse;
	public int tickCount;
	private RemovalReason removed;
	private final Set<String> tags = new HashSet<>();
	public Entity(EntityType<?> t, Level l) { type = t; level = l; dims = t.getDimensions(); SynchedEntityData.Builder b = new SynchedEntityData.Builder(this); defineSynchedData(b); entityData = b.build(); setPos(0, 0, 0); }

	protected void defineSynchedData(SynchedEntityData.Builder b) {}
	public void onSyncedDataUpdated(EntityDataAccessor<?> k) {}
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	/**
	 * A new DamageSources is built on each call; Minecraft returns the level's shared one.
	 */
	public DamageSources damageSources() { return new DamageSources(registryAccess()); }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public RandomSource getRandom() { return random; }
	public void tick() { baseTick(); }
	/**
	 * Only previous x and z, tick count and water contact update here; Minecraft's baseTick also
	 * handles fire, air, portals and fluid pushing.
	 */
	public void baseTick() { xo = getX(); zo = getZ(); tickCount++; inWater = level.getFluidState(blockPosition()).is(FluidTags.WATER); }
	public double getX() { return pos.x; }
	public double getY() { return pos.y; }
	public double getZ() { return pos.z; }
	public double getY(double s) { return getY() + getBbHeight() * s; }
	public double getEyeY() { return getY() + dims.eyeHeight(); }
	public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
	public Vec3 position() { return pos; }
	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public void setPos(double x, double y, double z) { pos = new Vec3(x, y, z); bb = dims.makeBoundingBox(x, y, z); }
	public void moveTo(double x, double y, double z, float yr, float xr) { yRot = yr; xRot = xr; setPos(xo = x, y, zo = z); }
	public void moveTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
	public void moveTo(BlockPos p, float yr, float xr) { moveTo(p.getX() + .5, p.getY(), p.getZ() + .5, yr, xr); }

	public boolean teleportTo(ServerLevel to, double x, double y, double z, Set<RelativeMovement> r, float yr, float xr) {
		Entity e = this;
		if (to != level) {
			if (!canChangeDimensions(level, to)) return false;
			(e = type.create(to)).restoreFrom(this);
			removed = RemovalReason.CHANGED_DIMENSION;
		}
		e.moveTo(x, y, z, yr, Mth.clamp(xr, -90, 90));
		return e == this || to.addFreshEntity(e);
	}
	public boolean canChangeDimensions(Level from, Level to) { return isAlive(); }
	public void restoreFrom(Entity e) { load(e.saveWithoutId(new CompoundTag())); }
	public float getYRot() { return yRot; }
	public void setYRot(float r) { yRot = r; }
	public float getXRot() { return xRot; }
	public void setXRot(float r) { xRot = r; }
	public void setYHeadRot(float r) {}
	/**
	 * The partial tick t is ignored; Minecraft interpolates the rotation by it.
	 */
	public Vec3 getViewVector(float t) { float p = xRot * Mth.DEG_TO_RAD, y = -yRot * Mth.DEG_TO_RAD; return new Vec3(Mth.sin(y) * Mth.cos(p), -Mth.sin(p), Mth.cos(y) * Mth.cos(p)); }

	public Vec3 getDeltaMovement() { return delta; }
	public void setDeltaMovement(Vec3 v) { delta = v; }
	public void setDeltaMovement(double x, double y, double z) { delta = new Vec3(x, y, z); }
	public boolean onGround() { return onGround; }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean b) { noGravity = b; }
	protected double getDefaultGravity() { return 0; }
	public final double getGravity() { return noGravity ? 0 : getDefaultGravity(); }
	protected void applyGravity() { delta = delta.add(0, -getGravity(), 0); }
	public void moveRelative(float f, Vec3 in) { double l = in.lengthSqr(), s = Mth.sin(yRot * Mth.DEG_TO_RAD), c = Mth.cos(yRot * Mth.DEG_TO_RAD); Vec3 v = (l > 1 ? in.normalize() : in).scale(f); if (l > 1e-7) delta = delta.add(v.x * c - v.z * s, v.y, v.z * c + v.x * s); }

	/**
	 * Any block with a non-empty collision shape stops movement as a full cube here, and the mover
	 * type is ignored; Minecraft tests the block's real shape and also steps up.
	 */
	public void move(MoverType t, Vec3 m) {
		if (stuck.lengthSqr() > 0) {
			m = m.multiply(stuck.x, stuck.y, stuck.z);
			stuck = delta = Vec3.ZERO;
		}
		double dy = collide(1, m.y, bb), dx = collide(0, m.x, bb.move(0, dy, 0)), dz = collide(2, m.z, bb.move(dx, dy, 0));
		horizontalCollision = dx != m.x || dz != m.z;
		setPos(getX() + dx, getY() + dy, getZ() + dz);
		onGround = dy != m.y && m.y < 0 || collide(1, -1e-3, bb) > -1e-3;
		delta = new Vec3(dx != m.x ? 0 : delta.x, dy != m.y ? 0 : delta.y, dz != m.z ? 0 : delta.z);
		for (BlockPos p : cells(bb)) level.getBlockState(p).entityInside(level, p, this);
	}

	private static Iterable<BlockPos> cells(AABB b) { return BlockPos.betweenClosed(BlockPos.containing(b.minX, b.minY, b.minZ), BlockPos.containing(b.maxX - 1e-7, b.maxY - 1e-7, b.maxZ - 1e-7)); }

	private double collide(int a, double d, AABB b) {
		double lo = a == 0 ? b.minX : a == 1 ? b.minY : b.minZ, hi = a == 0 ? b.maxX : a == 1 ? b.maxY : b.maxZ;
		for (BlockPos p : cells(b.expandTowards(a == 0 ? d : 0, a == 1 ? d : 0, a == 2 ? d : 0))) {
			int c = a == 0 ? p.getX() : a == 1 ? p.getY() : p.getZ();
			if (level.getBlockState(p).getCollisionShape(level, p).isEmpty()) continue;
			if (d > 0 && hi <= c + 1e-7) d = Math.min(d, c - hi);
			if (d < 0 && lo >= c + 1 - 1e-7) d = Math.max(d, c + 1 - lo);
		}
		return d;
	}

	protected float nextStep() { return moveDist + 1; }
	protected void playStepSound(BlockPos p, BlockState s) {}
	protected void checkFallDamage(double dy, boolean g, BlockState s, BlockPos p) {}
	public boolean causeFallDamage(float d, float m, DamageSource s) { return false; }
	public void makeStuckInBlock(BlockState s, Vec3 m) { stuck = m; }
	public boolean isInWater() { return inWater; }
	public boolean fireImmune() { return false; }
	public AABB getBoundingBox() { return bb; }
	public EntityDimensions getDimensions(Pose p) { return dims; }
	public Pose getPose() { return Pose.STANDING; }
	public float getBbWidth() { return dims.width(); }
	public float getBbHeight() { return dims.height(); }
	public float getPickRadius() { return 0; }
	public boolean isPushable() { return false; }
	public double distanceToSqr(Vec3 v) { return pos.distanceToSqr(v); }
	public double distanceToSqr(Entity e) { return pos.distanceToSqr(e.pos); }
	public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
	public Set<String> getTags() { return tags; }
	public boolean addTag(String t) { return tags.add(t); }
	public boolean isShiftKeyDown() { return shift; }
	public void setShiftKeyDown(boolean b) { shift = b; }
	public boolean isSpectator() { return false; }
	public boolean isPassenger() { return false; }
	public boolean hurt(DamageSource s, float f) { return false; }
	public void handleEntityEvent(byte b) {}
	public InteractionResult interact(Player p, InteractionHand h) { return InteractionResult.PASS; }
	public void playerTouch(Player p) {}
	/**
	 * The neutral sound source is always used and silence is not checked, unlike Minecraft.
	 */
	public void playSound(SoundEvent s, float v, float p) { level.playSound(null, getX(), getY(), getZ(), s, SoundSource.NEUTRAL, v, p); }
	public ItemEntity spawnAtLocation(ItemStack s) { if (s.isEmpty() || level.isClientSide) return null; ItemEntity e = new ItemEntity(level, getX(), getY(), getZ(), s); e.setDefaultPickUpDelay(); level.addFreshEntity(e); return e; }

	public void remove(RemovalReason r) { if (removed == null) removed = r; }
	public final void discard() { remove(RemovalReason.DISCARDED); }
	public boolean isRemoved() { return removed != null; }
	public boolean isAlive() { return removed == null; }
	public boolean saveAsPassenger(CompoundTag t) { if (removed != null && removed != RemovalReason.UNLOADED_TO_CHUNK) return false; t.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString()); saveWithoutId(t); return true; }

	/**
	 * Only Pos and UUID are written, plus subclass data; Minecraft also saves motion, rotation,
	 * tags and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag t) { ListTag p = new ListTag(); for (double d : new double[] {getX(), getY(), getZ()}) p.add(DoubleTag.valueOf(d)); t.put("Pos", p); t.putUUID("UUID", uuid); addAdditionalSaveData(t); return t; }
	public void load(CompoundTag t) { ListTag p = t.getList("Pos", Tag.TAG_DOUBLE); moveTo(p.getDouble(0), p.getDouble(1), p.getDouble(2)); if (t.hasUUID("UUID")) uuid = t.getUUID("UUID"); readAdditionalSaveData(t); }

	protected void addAdditionalSaveData(CompoundTag t) {}
	protected void readAdditionalSaveData(CompoundTag t) {}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, CHANGED_DIMENSION;

		public boolean shouldDestroy() { return ordinal() < 2; }
	}
}
