// Stand-in for Minecraft 1.21.1's Entity: position and motion with block collision and gravity, synced data, NBT save and load.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity implements SyncedDataHolder {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final EntityDimensions dimensions;
    private Level level;
    private final int id = COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public double xo, yo, zo;
    public float fallDistance, moveDist;
    private float yRot, xRot, nextStep = 1;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO, stuck = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    private AABB bb;
    private boolean onGround, noGravity, invulnerable, shiftKeyDown;
    public boolean horizontalCollision, verticalCollision, hasImpulse;
    protected boolean wasTouchingWater;
    public int tickCount, invulnerableTime;
    private Component customName;
    private Entity vehicle;
    private RemovalReason removalReason;
    private final Set<String> tags = new HashSet<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        dimensions = type.getDimensions();
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
        setPos(0, 0, 0);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {}
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public DamageSources damageSources() { return new DamageSources(registryAccess()); }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    public void tick() { baseTick(); }

    public void baseTick() {
        xo = getX();
        yo = getY();
        zo = getZ();
        tickCount++;
        wasTouchingWater = level.getFluidState(blockPosition).is(FluidTags.WATER);
    }

    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getY(double scale) { return getY() + getBbHeight() * scale; }
    public double getEyeY() { return getY() + dimensions.eyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return blockPosition; }
    public int getBlockX() { return blockPosition.getX(); }
    public int getBlockY() { return blockPosition.getY(); }
    public int getBlockZ() { return blockPosition.getZ(); }
    public Direction getDirection() { return Direction.fromYRot(yRot); }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        blockPosition = BlockPos.containing(x, y, z);
        bb = dimensions.makeBoundingBox(x, y, z);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setYRot(yRot);
        setXRot(xRot);
        setPos(x, y, z);
        xo = x;
        yo = y;
        zo = z;
    }

    public void moveTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
    public void moveTo(BlockPos pos, float yRot, float xRot) { moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot); }

    public boolean teleportTo(ServerLevel to, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        Entity moved = this;
        if (to != level) {
            if (!canChangeDimensions(level, to) || (moved = type.create(to)) == null) return false;
            moved.restoreFrom(this);
            setRemoved(RemovalReason.CHANGED_DIMENSION);
        }
        moved.moveTo(x, y, z, yRot, Mth.clamp(xRot, -90, 90));
        moved.setYHeadRot(yRot);
        if (moved != this) to.addFreshEntity(moved);
        return true;
    }

    public boolean canChangeDimensions(Level from, Level to) { return isAlive(); }

    public void restoreFrom(Entity original) { load(original.saveWithoutId(new CompoundTag())); }

    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYHeadRot(float rot) {}
    public void setYBodyRot(float rot) {}

    public Vec3 getViewVector(float partialTick) {
        float pitch = xRot * Mth.DEG_TO_RAD, yaw = -yRot * Mth.DEG_TO_RAD;
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    protected double getDefaultGravity() { return 0; }
    public final double getGravity() { return noGravity ? 0 : getDefaultGravity(); }
    protected void applyGravity() { deltaMovement = deltaMovement.add(0, -getGravity(), 0); }

    public void moveRelative(float speed, Vec3 input) {
        double len = input.lengthSqr();
        if (len < 1.0E-7) return;
        Vec3 v = (len > 1 ? input.normalize() : input).scale(speed);
        float sin = Mth.sin(yRot * Mth.DEG_TO_RAD), cos = Mth.cos(yRot * Mth.DEG_TO_RAD);
        deltaMovement = deltaMovement.add(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin);
    }

    public void move(MoverType type, Vec3 motion) {
        if (stuck.lengthSqr() > 1.0E-7) {
            motion = motion.multiply(stuck.x, stuck.y, stuck.z);
            stuck = deltaMovement = Vec3.ZERO;
        }
        double dy = collide(1, motion.y, bb), dx = collide(0, motion.x, bb.move(0, dy, 0)), dz = collide(2, motion.z, bb.move(dx, dy, 0));
        horizontalCollision = dx != motion.x || dz != motion.z;
        verticalCollision = dy != motion.y;
        setPos(getX() + dx, getY() + dy, getZ() + dz);
        onGround = verticalCollision && motion.y < 0 || collide(1, -1.0E-3, bb) > -1.0E-3;
        BlockPos below = BlockPos.containing(getX(), getY() - 0.2, getZ());
        BlockState state = level.getBlockState(below);
        checkFallDamage(dy, onGround, state, below);
        deltaMovement = new Vec3(dx != motion.x ? 0 : deltaMovement.x, verticalCollision ? 0 : deltaMovement.y, dz != motion.z ? 0 : deltaMovement.z);
        if (onGround && type == MoverType.SELF && (moveDist += (float) Math.sqrt(dx * dx + dz * dz) * 0.6F) > nextStep && !state.isAir()) {
            nextStep = nextStep();
            playStepSound(below, state);
        }
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(bb.minX, bb.minY, bb.minZ), BlockPos.containing(bb.maxX - 1.0E-7, bb.maxY - 1.0E-7, bb.maxZ - 1.0E-7)))
            level.getBlockState(p).entityInside(level, p, this);
    }

    private double collide(int axis, double d, AABB box) {
        if (d == 0) return 0;
        AABB s = box.expandTowards(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0);
        double min = axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ, max = axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ;
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(s.minX, s.minY, s.minZ), BlockPos.containing(s.maxX - 1.0E-7, s.maxY - 1.0E-7, s.maxZ - 1.0E-7))) {
            if (level.getBlockState(p).getCollisionShape(level, p).isEmpty()) continue;
            int lo = axis == 0 ? p.getX() : axis == 1 ? p.getY() : p.getZ();
            if (d > 0 && max <= lo + 1.0E-7) d = Math.min(d, lo - max);
            else if (d < 0 && min >= lo + 1 - 1.0E-7) d = Math.max(d, lo + 1 - min);
        }
        return d;
    }

    protected float nextStep() { return (int) moveDist + 1; }
    protected void playStepSound(BlockPos pos, BlockState state) {}

    protected void checkFallDamage(double dy, boolean onGround, BlockState state, BlockPos pos) {
        if (!onGround) fallDistance -= (float) Math.min(dy, 0);
        else if (fallDistance > 0) {
            causeFallDamage(fallDistance, 1, damageSources().fall());
            fallDistance = 0;
        }
    }

    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }
    public void makeStuckInBlock(BlockState state, Vec3 multiplier) { fallDistance = 0; stuck = multiplier; }
    public boolean isInWater() { return wasTouchingWater; }
    public boolean fireImmune() { return type.fireImmune(); }
    public AABB getBoundingBox() { return bb; }
    public EntityDimensions getDimensions(Pose pose) { return dimensions; }
    public Pose getPose() { return Pose.STANDING; }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }
    public float getPickRadius() { return 0; }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }
    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
    public double distanceToSqr(Vec3 pos) { return position.distanceToSqr(pos); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
    public Set<String> getTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean isSecondaryUseActive() { return shiftKeyDown; }
    public boolean isSpectator() { return false; }
    public boolean isInvulnerable() { return invulnerable; }
    public boolean isPassenger() { return vehicle != null; }
    public boolean startRiding(Entity vehicle) { this.vehicle = vehicle; return true; }
    public void setCustomName(Component name) { customName = name; }
    public Component getName() { return customName != null ? customName : type.getDescription(); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void handleEntityEvent(byte event) {}
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void playerTouch(Player player) {}
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }
    public ItemEntity spawnAtLocation(ItemStack stack) { return spawnAtLocation(stack, 0); }

    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity item = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
        item.setDefaultPickUpDelay();
        level.addFreshEntity(item);
        return item;
    }

    public void remove(RemovalReason reason) { setRemoved(reason); }
    public final void discard() { remove(RemovalReason.DISCARDED); }
    public void kill() { remove(RemovalReason.KILLED); }
    public void setRemoved(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public boolean isRemoved() { return removalReason != null; }
    public boolean isAlive() { return !isRemoved(); }

    public boolean saveAsPassenger(CompoundTag tag) {
        ResourceLocation key = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        if (removalReason != null && !removalReason.shouldSave() || !type.canSerialize() || key == null) return false;
        tag.putString("id", key.toString());
        saveWithoutId(tag);
        return true;
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", list(DoubleTag.valueOf(getX()), DoubleTag.valueOf(getY()), DoubleTag.valueOf(getZ())));
        tag.put("Motion", list(DoubleTag.valueOf(deltaMovement.x), DoubleTag.valueOf(deltaMovement.y), DoubleTag.valueOf(deltaMovement.z)));
        tag.put("Rotation", list(FloatTag.valueOf(yRot), FloatTag.valueOf(xRot)));
        tag.putFloat("FallDistance", fallDistance);
        tag.putBoolean("OnGround", onGround);
        tag.putBoolean("Invulnerable", invulnerable);
        tag.putUUID("UUID", uuid);
        if (customName != null) tag.putString("CustomName", Component.Serializer.toJson(customName, registryAccess()));
        if (noGravity) tag.putBoolean("NoGravity", true);
        ListTag names = new ListTag();
        tags.forEach(name -> names.add(StringTag.valueOf(name)));
        if (!tags.isEmpty()) tag.put("Tags", names);
        addAdditionalSaveData(tag);
        return tag;
    }

    private static ListTag list(Tag... values) {
        ListTag list = new ListTag();
        list.addAll(Arrays.asList(values));
        return list;
    }

    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE), motion = tag.getList("Motion", Tag.TAG_DOUBLE), rotation = tag.getList("Rotation", Tag.TAG_FLOAT);
        if (motion.size() == 3) setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        if (rotation.size() == 2) {
            setYBodyRot(rotation.getFloat(0));
            setYHeadRot(rotation.getFloat(0));
        }
        if (pos.size() == 3) moveTo(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2), rotation.getFloat(0), rotation.getFloat(1));
        fallDistance = tag.getFloat("FallDistance");
        onGround = tag.getBoolean("OnGround");
        invulnerable = tag.getBoolean("Invulnerable");
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        if (tag.contains("CustomName", Tag.TAG_STRING)) customName = Component.Serializer.fromJson(tag.getString("CustomName"), registryAccess());
        noGravity = tag.getBoolean("NoGravity");
        ListTag names = tag.getList("Tags", Tag.TAG_STRING);
        for (int i = 0; i < names.size(); i++) tags.add(names.getString(i));
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);

        private final boolean destroy, save;

        RemovalReason(boolean destroy, boolean save) { this.destroy = destroy; this.save = save; }
        public boolean shouldDestroy() { return destroy; }
        public boolean shouldSave() { return save; }
    }
}
