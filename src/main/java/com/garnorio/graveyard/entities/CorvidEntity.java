/*
 * Drives a small flying mob whose motion is judged on the server and shown on the client. On each
 * server tick, tick() turns position deltas, vertical speed and several counters into flying,
 * landing, gliding, walking and watching flags. It then picks one FlightState and writes its byte
 * to synced entity data, and the client animation controller reads that byte back to choose a
 * clip. aiStep() shapes the movement itself: it holds the mob to the ground, runs a short crouch
 * before each lift, caps fall speed, turns back when stuck, and pulls free of cobwebs and water. A
 * home position comes from the spawn point or the first perch and is saved as a packed long. A mob
 * killed in the air falls before its body is removed, while one killed on the ground is removed
 * when its death clip has run.
 */
package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.blocks.GravestoneBlock;
import com.garnorio.graveyard.entities.ai.control.CorvidMoveControl;
import com.garnorio.graveyard.entities.ai.goals.FlyOntoPerchGoal;
import com.garnorio.graveyard.entities.ai.goals.StartleGoal;
import com.garnorio.graveyard.entities.animation.AnimationTable;
import com.garnorio.graveyard.init.TGAdvancements;
import com.garnorio.graveyard.init.TGSounds;
import com.garnorio.graveyard.init.TGTags;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Shared base for the corvid trio: raven, magpie, crow.
 *
 * <p>Corvids do not attack anything. They perch and feed on the ground, and a
 * {@link FlightState} is picked once per tick to drive the animation.
 *
 * See {@link Species} for raven / magpie / crow.
 */
public class CorvidEntity extends PathfinderMob implements GeoEntity {

    /** Speed² above which a grounded corvid counts as walking. */
    private static final double WALK_MIN_SPEED_SQ = 2.5E-3;
    /**
     * Squared horizontal movement per tick above which the client turns the body toward ground
     * movement; 1.0e-4 is 0.01 blocks per tick.
     */
    private static final double GROUND_TURN_MIN_SPEED_SQ = 1.0e-4;
    /** Ticks the walking state lingers after the creature stops moving. */
    private static final int WALK_HOLD_TICKS = 3;
    /**
     * Takeoff plays once and is fired through triggerAnim from takeOff(), not chosen from the
     * synced state.
     */
    protected static final RawAnimation TAKEOFF = RawAnimation.begin().thenPlay("animation.crow.takeoff");
    protected static final RawAnimation GLIDE = RawAnimation.begin().thenLoop("animation.crow.glide");
    protected static final RawAnimation FLY = RawAnimation.begin().thenLoop("animation.crow.fly");
    /**
     * Play-and-hold keeps the last landing frame on screen until another state replaces it.
     */
    protected static final RawAnimation LAND = RawAnimation.begin().thenPlayAndHold("animation.crow.land");
    protected static final RawAnimation HOP = RawAnimation.begin().thenLoop("animation.magpie.hop");
    protected static final RawAnimation WATCH = RawAnimation.begin().thenLoop("animation.crow.watch");
    protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.crow.idle");

    /** Synced {@link FlightState} id. */
    private static final EntityDataAccessor<Byte> FLIGHT_STATE =
            SynchedEntityData.defineId(CorvidEntity.class, EntityDataSerializers.BYTE);

    /** Recheck on-gravestone advancements every second, not every tick. */
    private static final int GRAVESTONE_CHECK_INTERVAL = 20;
    /**
     * Radius passed to TGAdvancements.triggerNearby when a raven sits on a gravestone.
     */
    private static final double GRAVESTONE_WITNESS_RANGE = 4.0;
    /**
     * When glideTicks passes GLIDE_MAX it is set to -40, and the climb back up forces about 40
     * ticks of flapping before a glide can build again.
     */
    private static final int FLAP_BURST = 40;
    /**
     * Compared in squared form, so the limit is 24 × 24 = 576, measured on X and Z only.
     */
    private static final int HOME_RADIUS = 24;
    /**
     * deathTime a body must reach before it is removed, whether the mob died on the ground or in
     * the air.
     */
    private static final int DEATH_ANIMATION_DURATION = 37;
    /**
     * A body killed in the air counts as landed at this deathTime even if it is still falling,
     * which is 10 seconds at 20 ticks per second.
     */
    private static final int DEAD_FALL_LIMIT = 200;
    /**
     * Ticks an air-killed body rests after impact before it may be removed.
     */
    private static final int IMPACT_REST_TICKS = 20;
    /**
     * One flap sound per 36 ticks spent in FLY.
     */
    private static final int FLAP_SOUND_INTERVAL = 36;
    /**
     * Ticks between takeoff sounds, so that repeated lifts stay quiet.
     */
    private static final int TAKEOFF_SOUND_COOLDOWN = 100;
    private static final float FLAP_SOUND_VOLUME = 0.08F;
    private static final float TAKEOFF_SOUND_VOLUME = 0.25F;
    private static final float LAND_SOUND_VOLUME = 0.2F;

    /**
     * GeckoLib animation state for this entity, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /** Position the corvid stays around; null until one is set. */
    @Nullable
    private BlockPos home;
    /**
     * Ticks left in the takeoff crouch. takeOff() sets it to 4, aiStep counts it down, and lift()
     * runs when it reaches zero.
     */
    private int liftDelay;
    /**
     * Set to 30 when the takeoff clip is triggered, so the clip is not retriggered in that time.
     * The lift itself is not blocked by it.
     */
    private int takeoffCooldown;
    /**
     * Consecutive airborne ticks. Two of them set flying, while three consecutive rest ticks clear
     * it.
     */
    private int flightTicks;
    /**
     * Consecutive grounded ticks; also keeps flight states shown for the first two ticks after
     * touching down.
     */
    private int restTicks;

    /**
     * Smoothed look-at weight between 0 and 1. stepLookWeight moves it once per tick.
     */
    private float lookWeight = 1.0F;
    private float previousLookWeight = 1.0F;
    /**
     * tickCount of the last step. Starting at -1 makes the first call step.
     */
    private int lookWeightAge = -1;

    /**
     * Ticks the WALK state is kept after walking stops, refreshed to WALK_HOLD_TICKS.
     */
    private int walkTicks;
    private boolean flying;
    private boolean nearGround;
    /**
     * Consecutive ticks falling faster than 0.05 per tick. Three of them near the ground start a
     * landing.
     */
    private int descendTicks;
    /**
     * Ticks left in the landing pose. It starts at 24 and is cut to 4 on touchdown.
     */
    private int landingTicks;
    /**
     * Blocks a new landing for 40 ticks after one starts.
     */
    private int landingCooldown;

    /** Ticks since the last flap sound. */
    private int flapSoundTicks;
    /** Ticks before the takeoff sound may play again. */
    private int takeoffSoundCooldown;

    // Death
    private boolean diedInAir;
    /**
     * Ticks since an air-killed body landed. At zero the impact thump has not played yet.
     */
    private int impactTicks;
    /**
     * glideTicks needed before GLIDE is shown.
     */
    private static final int GLIDE_MIN = 6;
    /**
     * glideTicks above this force a flapping burst.
     */
    private static final int GLIDE_MAX = 70;

    /**
     * Updated every 10 ticks; true only while on the ground with a non-spectator player within 8
     * blocks.
     */
    private boolean watching;
    /**
     * Can be negative during the forced flapping burst that follows a long glide.
     */
    private int glideTicks;
    /** Ticks spent pressed against a block with nowhere to go. */
    private int stuckTicks;
    /**
     * Set to 20 when a peck is triggered and counted down each tick; isPecking reads it.
     */
    private int peckTicks;

    /**
     * Set by makeStuckInBlock on the server only, then used up by aiStep to push the corvid upward
     * once.
     */
    private boolean webbed;

    /**
     * Negative path malus values mark fire and water as impassable, so paths never go through
     * them.
     */
    public CorvidEntity(EntityType<? extends CorvidEntity> type, Level world) {
        super(type, world);
        this.moveControl = new CorvidMoveControl(this);
        this.setPathfindingMalus(PathType.DANGER_FIRE, -1f);
        this.setPathfindingMalus(PathType.DAMAGE_FIRE, -1f);
        this.setPathfindingMalus(PathType.WATER, -1f);
    }

    // ── Attributes ────────────────────────────────────────────────────

    public static AttributeSupplier.Builder createCorvidAttributes() {
        // 6 health is three hearts. Flying speed is the attribute used while airborne, movement
        // speed on the ground.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 6.0)
                .add(Attributes.FLYING_SPEED, 0.8)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    /** Per-species model, texture and motion-state animations. */
    public enum Species {
        /**
         * The second argument names the species whose peck and death clips are reused, so MAGPIE
         * gets "animation.magpie.walk" but "animation.crow.peck" and "animation.crow.death".
         */
        RAVEN("raven", "raven"),
        MAGPIE("magpie", "crow"),
        CROW("crow", "crow");

        private final ResourceLocation texture;
        private final ResourceLocation model;
        private final RawAnimation walkAnimation;
        private final RawAnimation peckAnimation;

        private final RawAnimation deathAnimation;
        /**
         * Texture and model paths come from the first name, e.g. CROW gives
         * "textures/entity/crow.png" and "geo/crow.geo.json".
         */
        Species(String name, String bodyClips) {
            this.texture = Graveyard.id("textures/entity/" + name + ".png");
            this.model = Graveyard.id("geo/" + name + ".geo.json");
            this.walkAnimation = RawAnimation.begin().thenLoop("animation." + name + ".walk");
            this.peckAnimation = RawAnimation.begin().thenPlay("animation." + bodyClips + ".peck");
            this.deathAnimation = RawAnimation.begin().thenPlayAndHold("animation." + bodyClips + ".death");
        }

        public ResourceLocation getTexture() {
            return texture;
        }

        public RawAnimation getWalkAnimation() {
            return walkAnimation;
        }

        public RawAnimation getPeckAnimation() {
            return peckAnimation;
        }

        public RawAnimation getDeathAnimation() {
            return deathAnimation;
        }

        public ResourceLocation getModel() {
            return model;
        }
    }

    /**
     * Returns RAVEN here. Ambient sound, the species clips and the raven-only gravestone
     * advancement all depend on this value.
     */
    public Species getSpecies() {
        return Species.RAVEN;
    }

    @Override
    protected float tickHeadTurn(float bodyRotation, float headRotation) {
        FlightState state = getFlightState();
        if (level().isClientSide() && isAlive() && (state == FlightState.HOP || state == FlightState.WALK)) {
            double moveX = getX() - xo;
            double moveZ = getZ() - zo;
            if (moveX * moveX + moveZ * moveZ > GROUND_TURN_MIN_SPEED_SQ) {
                yBodyRot = (float) (Mth.atan2(moveZ, moveX) * Mth.RAD_TO_DEG) - 90;
                return headRotation;
            }
        }
        return super.tickHeadTurn(bodyRotation, headRotation);
    }

    public FlightState getFlightState() {
        // An unknown byte decodes to IDLE (see byId).
        return FlightState.byId(this.entityData.get(FLIGHT_STATE));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // New entities start as IDLE until the first server tick picks a state.
        builder.define(FLIGHT_STATE, FlightState.IDLE.id);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty,
                                        MobSpawnType spawnReason, @Nullable SpawnGroupData entityData) {
        // Spawn eggs, commands and buckets leave home null, so such a corvid gets a home only from
        // a perch or landmark later in tick().
        if (spawnReason != MobSpawnType.SPAWN_EGG && spawnReason != MobSpawnType.COMMAND
                && spawnReason != MobSpawnType.BUCKET) {
            home = blockPosition();
        }
        return super.finalizeSpawn(world, difficulty, spawnReason, entityData);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag nbt) {
        super.addAdditionalSaveData(nbt);
        if (home != null) {
            // Written only when set, so loading a corvid that had no home leaves home null.
            nbt.putLong("HomePos", home.asLong());
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag nbt) {
        super.readAdditionalSaveData(nbt);
        // HomePos is read after LegacyEntityData.read, so a saved HomePos wins over any home that
        // call may set.
        LegacyEntityData.read(this, nbt);
        if (nbt.contains("HomePos")) {
            home = BlockPos.of(nbt.getLong("HomePos"));
        }
    }

    @Nullable
    public BlockPos getHome() {
        return home;
    }

    public void setHome(BlockPos pos) {
        this.home = pos;
    }

    @Override
    public void restoreFrom(Entity original) {
        super.restoreFrom(original);
        // A home in another level has no meaning here, so it is dropped when the copied entity is
        // in a different level.
        if (original.level() != level()) {
            home = null;
        }
    }

    /**
     * False with no home. Uses X and Z only: 20 blocks east and 17 north gives 400 + 289 = 689 >
     * 576, so far.
     */
    public boolean isFarFromHome() {
        if (home == null) {
            return false;
        }
        double dx = getX() - home.getX();
        double dz = getZ() - home.getZ();
        return dx * dx + dz * dz > HOME_RADIUS * HOME_RADIUS;
    }

    /**
     * True during the four-tick crouch between takeOff() and lift().
     */
    public boolean isPreparingTakeoff() {
        return liftDelay > 0;
    }

    public TagKey<Block> getPerchTag() {
        return TGTags.CORVID_PERCHES;
    }

    /**
     * Lower numbers take priority: staying afloat first, then startling, perching, and looking
     * around last.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new StartleGoal(this, 4.0));
        this.goalSelector.addGoal(2, new FlyOntoPerchGoal(this, 1.0));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8f));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    protected PathNavigation createNavigation(Level world) {
        // Flying navigation plans paths through air. Floating is turned off here; FloatGoal is
        // registered separately in registerGoals.
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, world);
        navigation.setCanOpenDoors(false);
        navigation.setCanFloat(false);
        navigation.setCanPassDoors(true);
        return navigation;
    }

    @Override
    protected float getFlyingSpeed() {
        return 0.03f;
    }

    @Override
    public void tick() {
        // The superclass tick runs on both sides. All state below is worked out on the server only
        // and reaches clients through FLIGHT_STATE.
        super.tick();

        if (level().isClientSide()) {
            return;
        }

        // Checked once every 20 ticks, and only for ravens perched on a gravestone.
        if (tickCount % GRAVESTONE_CHECK_INTERVAL == 0 && getSpecies() == Species.RAVEN
                && isPerched() && isOnGravestone()
                && level() instanceof ServerLevel world) {
            TGAdvancements.triggerNearby(world, position(), GRAVESTONE_WITNESS_RANGE, TGAdvancements.RAVEN_ON_GRAVESTONE);
        }

        // dx and dz are this tick's displacement from xo and zo. 4e-4 squared means faster than
        // 0.02 blocks per tick.
        double dx = getX() - xo;
        double dz = getZ() - zo;
        boolean moving = dx * dx + dz * dz > 4e-4;
        boolean steering = !getNavigation().isDone() || isGliding();
        // Moving while a path is active or while gliding counts as airborne even at ground level.
        boolean airborne = !onGround() || (moving && steering);
        if (airborne) {
            flightTicks++;
            restTicks = 0;
        } else {
            restTicks++;
            flightTicks = 0;
        }
        // Hysteresis: two airborne ticks set flying and three rest ticks clear it, so single-tick
        // bumps do not flip the state.
        if (flightTicks >= 2) {
            flying = true;
        } else if (restTicks >= 3) {
            flying = false;
        }
        // Hopping always counts as grounded for the flight logic.
        if (isHopping()) {
            flightTicks = 0;
            flying = false;
        }

        nearGround = computeNearGround();

        // Landing starts after a few ticks of descending close above solid ground.
        if (getDeltaMovement().y < -0.05) {
            descendTicks++;
        } else {
            descendTicks = 0;
        }
        // Example: after three ticks falling faster than 0.05 with solid ground within 3 blocks,
        // the pose runs for 24 ticks, and no new landing starts for 40 ticks.
        if (descendTicks >= 3 && nearGround && !onGround() && !isHopping() && landingCooldown == 0) {
            landingTicks = 24;
            landingCooldown = 40;
        }
        // Touchdown cuts the pose to its last 4 ticks. It drops to 3 the same tick, so the land
        // sound plays once per landing.
        if (onGround() && landingTicks > 4) {
            landingTicks = 4;
            if (isAlive()) {
                playWingSound(TGSounds.CORVID_LAND.get(), LAND_SOUND_VOLUME);
            }
        }
        if (getDeltaMovement().y > 0.05) {
            // Airborne again — never sit the flared landing pose while flying.
            landingTicks = 0;
        }
        // All countdowns stop at zero.
        if (landingTicks > 0) {
            landingTicks--;
        }
        if (landingCooldown > 0) {
            landingCooldown--;
        }
        if (takeoffCooldown > 0) {
            takeoffCooldown--;
        }
        if (takeoffSoundCooldown > 0) {
            takeoffSoundCooldown--;
        }
        if (peckTicks > 0) {
            peckTicks--;
        }

        // glideTicks rises only while descending faster than 0.1 per tick, or while gliding or in
        // a negative burst. In level flight it decays by 2 per tick toward 0. Example: six
        // fast-descent ticks reach 6, which shows GLIDE.
        double vy = getDeltaMovement().y;
        boolean climbing = vy > 0.03;
        if (flying && !climbing && !isHopping()) {
            if (glideTicks >= 0 && !isGliding() && vy >= -0.1) {
                glideTicks = Math.max(0, glideTicks - 2);
            } else {
                glideTicks++;
            }
        } else {
            glideTicks = 0;
        }
        // Past 70 it jumps to -40. While negative it climbs by one each tick whatever the speed,
        // so GLIDE cannot return for at least 46 ticks.
        if (glideTicks > GLIDE_MAX) {
            glideTicks = -FLAP_BURST;
        }
        boolean gliding = glideTicks >= GLIDE_MIN;

        boolean onGround = onGround();

        // Rechecked every 10 ticks, and only a grounded corvid can be watching.
        if (tickCount % 10 == 0) {
            Player player = level().getNearestPlayer(this, 8);
            watching = onGround && player != null && !player.isSpectator();
        }

        // A perch or a landmark the corvid stands on becomes its home.
        if (home == null && tickCount % 20 == 0
                && (isPerched() || (onGround && isTouching(TGTags.CROW_LANDMARKS)))) {
            // Checked every 20 ticks and only while home is null, so an existing home is never
            // replaced here.
            home = blockPosition();
        }

        // canWalk() is false in this class, so no walk is detected unless it is overridden. The
        // threshold 2.5e-3 is 0.05 blocks per tick.
        boolean walkedThisTick = canWalk() && onGround && !isHopping()
                && dx * dx + dz * dz > WALK_MIN_SPEED_SQ;
        // Snap the facing to the walk direction as soon as a walk starts.
        if (walkedThisTick && !isWalking()) {
            float yaw = (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90;
            setYRot(yaw);
            setYBodyRot(yaw);
            setYHeadRot(yaw);
        }
        // Each walking tick resets the hold to 3, so WALK stays shown through up to three still
        // ticks.
        if ((isWalking() && onGround) || walkedThisTick) {
            walkTicks = WALK_HOLD_TICKS;
        } else if (walkTicks > 0) {
            walkTicks--;
        }
        boolean walkingOnGround = walkTicks > 0 && !flying;

        // Also counts a strong upward push as airborne. flightHeld keeps flight states for the
        // first two rest ticks after touchdown.
        boolean airborneNow = !onGround() || getDeltaMovement().y > 0.1 || (moving && steering);
        boolean flightHeld = airborneNow || restTicks < 3;
        // The first matching case wins, in this order: HOP, LAND, WALK, GLIDE, FLY, WATCH, then
        // IDLE.
        FlightState state;
        if (isHopping() && (nearGround || onGround)) {
            state = FlightState.HOP;
        } else if (landingTicks > 0) {
            state = FlightState.LAND;
        } else if (walkingOnGround) {
            state = FlightState.WALK;
        } else if (flying && gliding && flightHeld) {
            state = FlightState.GLIDE;
        } else if (flying && flightHeld) {
            state = FlightState.FLY;
        } else if (watching) {
            state = FlightState.WATCH;
        } else {
            state = FlightState.IDLE;
        }
        // The synced byte is written only when the state changes.
        if (state != getFlightState()) {
            this.entityData.set(FLIGHT_STATE, state.id);
        }

        // Leaving FLY resets the counter, so the first flap sound of a flight comes 36 ticks after
        // it starts.
        if (state == FlightState.FLY && isAlive()) {
            if (++flapSoundTicks >= FLAP_SOUND_INTERVAL) {
                flapSoundTicks = 0;
                playWingSound(TGSounds.CORVID_FLY.get(), FLAP_SOUND_VOLUME);
            }
        } else {
            flapSoundTicks = 0;
        }

        tryPeck(onGround, moving);
    }

    @Override
    public void aiStep() {
        // Server-only adjustments run after the superclass has applied this tick's movement.
        super.aiStep();
        if (level().isClientSide()) {
            return;
        }

        boolean navigating = !getNavigation().isDone();
        // On the ground, gravity is forced back on and a downward speed of at least 0.08 is kept,
        // which holds the body against the ground.
        if (onGround() && !isHopping()) {
            setNoGravity(false);
            Vec3 v = getDeltaMovement();
            if (v.y > -0.08) {
                setDeltaMovement(v.x, -0.08, v.z);
            }
        }

        // Marks a tick where lift() ran, so takeOff() is not called again in that same tick.
        boolean lifted = false;
        // The decrement runs only when liftDelay is positive, so lift() fires exactly once, when
        // the crouch reaches zero.
        if (liftDelay > 0 && --liftDelay == 0) {
            lift();
            lifted = true;
        }
        // Any active path on the ground starts a takeoff, unless the corvid is dying, blocked
        // sideways, already crouching or just lifted.
        if (onGround() && !isHopping() && navigating && deathTime == 0 && !isDeadOrDying()
                && !horizontalCollision && !isPreparingTakeoff() && !lifted) {
            takeOff();
        }

        // Caps the fall speed at 0.3 per tick while not hopping or dying; dead bodies fall
        // uncapped.
        if (!isNoGravity() && !onGround() && !isHopping() && !isDeadOrDying()) {
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x, Math.max(v.y, -0.3), v.z);
        }
        // While landing in the air, horizontal speed shrinks by 15% per tick, e.g. 0.4 becomes
        // 0.34 and then 0.289.
        if (isLanding() && !onGround() && !isHopping()) {
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x * 0.85, v.y, v.z * 0.85);
        }

        // Counts ticks spent pushing against a block while navigating and able to move.
        if (horizontalCollision && navigating && !isHopping()
                && !isPreparingTakeoff() && (flying || onGround())) {
            stuckTicks++;
        } else {
            stuckTicks = 0;
        }
        // After 20 such ticks the path is dropped, the corvid turns 180 degrees and gets a 0.25
        // upward push.
        if (stuckTicks >= 20) {
            this.getNavigation().stop();
            stuckTicks = 0;
            setYRot(getYRot() + 180);
            setYBodyRot(getYRot());
            setYHeadRot(getYRot());
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x, 0.25, v.z);
            hasImpulse = true;
        }
        // One upward push of 0.3 per web contact, then the flag clears.
        if (webbed && isAlive()) {
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x, 0.3, v.z);
            hasImpulse = true;
            webbed = false;
        }
        // A living corvid off the ground in water is pushed up at least 0.3 per tick until it gets
        // out.
        if (isInWater() && !onGround() && deathTime == 0) {
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x, Math.max(v.y, 0.3), v.z);
            hasImpulse = true;
        }
    }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 multiplier) {
        // Cobwebs slow the corvid by 0.5 instead of the multiplier passed in. The web flag is
        // raised only on the server, where aiStep reads it.
        if (state.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(state, new Vec3(0.5, 0.5, 0.5));
            webbed = !level().isClientSide();
            return;
        }
        super.makeStuckInBlock(state, multiplier);
    }

    /**
     * Scans the three blocks under the corvid's block for any collision shape. At y 70 it checks
     * 69, 68 and 67; anything lower counts as not near the ground.
     */
    private boolean computeNearGround() {
        Level world = level();
        for (int n = 1; n <= 3; n++) {
            BlockPos pos = blockPosition().below(n);
            if (!world.getBlockState(pos).getCollisionShape(world, pos).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Server-only. It starts the crouch only from standing, not while rising faster than 0.1 per
     * tick.
     */
    public void takeOff() {
        if (level().isClientSide()) {
            return;
        }
        if (!onGround() || isHopping() || deathTime > 0 || isDeadOrDying()) {
            return;
        }
        // Already rising: no second takeoff.
        if (getDeltaMovement().y > 0.1) {
            return;
        }
        // An existing crouch is not restarted.
        if (liftDelay == 0) {
            liftDelay = 4;
        }
        if (takeoffCooldown == 0) {
            triggerAnim("controller", "takeoff");
            takeoffCooldown = 30;
        }
    }

    /** The wing strike: once the crouch plays out, the body leaves the ground. */
    private void lift() {
        // Rechecked because the corvid may have left the ground or died during the four-tick
        // crouch.
        if (!onGround() || isHopping() || deathTime > 0 || isDeadOrDying()) {
            return;
        }
        Vec3 v = getDeltaMovement();
        // Sets an upward speed of 0.22 and keeps horizontal speed, and clears any landing pose.
        setDeltaMovement(v.x, 0.22, v.z);
        hasImpulse = true;
        landingTicks = 0;
        if (takeoffSoundCooldown == 0) {
            takeoffSoundCooldown = TAKEOFF_SOUND_COOLDOWN;
            playWingSound(TGSounds.CORVID_TAKEOFF.get(), TAKEOFF_SOUND_VOLUME);
        }
    }

    /** Plays a wing sound with a slightly varied pitch. */
    private void playWingSound(SoundEvent sound, float volume) {
        // Pitch ranges from 0.85 up to just under 1.0.
        playSound(sound, volume, 0.85f + random.nextFloat() * 0.15f);
    }

    /**
     * Pecks only while standing still, alive, with no path, and in the IDLE or WATCH state.
     */
    private void tryPeck(boolean onGround, boolean moving) {
        FlightState flight = getFlightState();
        if (!onGround || moving || deathTime != 0 || isHopping() || !canPeck() || !getNavigation().isDone()
                || flight != FlightState.IDLE && flight != FlightState.WATCH) {
            return;
        }
        // On feeding ground the chance is 1 in 60 per tick, about every 3 seconds, and elsewhere 1
        // in 240, about every 12.
        int chance = isOnFeedingGround() ? 60 : 240;
        if (getRandom().nextInt(chance) == 0) {
            triggerAnim("controller", "peck");
            peckTicks = 20;
        }
    }

    public boolean isPecking() {
        return peckTicks > 0;
    }

    private boolean isOnFeedingGround() {
        // && binds tighter than ||, so a CROW_SETTLE block counts only when it is not also a
        // corvid perch.
        return isOnBlock(Blocks.FARMLAND)
                || isTouching(BlockTags.CROPS)
                || isTouching(TGTags.CROW_SETTLE) && !isTouching(TGTags.CORVID_PERCHES);
    }

    public boolean isFlying() {
        return flying;
    }

    /**
     * Looks at the corvid's own block and the one under it.
     */
    private boolean isOnGravestone() {
        BlockPos pos = blockPosition();
        return state(pos).getBlock() instanceof GravestoneBlock
                || state(pos.below()).getBlock() instanceof GravestoneBlock;
    }

    public boolean isPerched() {
        return onGround() && isTouching(getPerchTag());
    }

    public boolean isNearGround() {
        return nearGround;
    }

    public boolean isLanding() {
        return landingTicks > 0;
    }

    public boolean isWatching() {
        return watching;
    }

    /**
     * These four hooks return false in this class. tick(), aiStep(), tryPeck() and takeOff() check
     * them.
     */
    public boolean isGliding() {
        return false;
    }

    public boolean isHopping() {
        return false;
    }

    public boolean isWalking() {
        return false;
    }

    protected boolean canWalk() {
        return false;
    }

    protected boolean canPeck() {
        return true;
    }

    private BlockState state(BlockPos pos) {
        return level().getBlockState(pos);
    }

    /**
     * Checks the block the corvid stands in and the one below, which covers both short blocks and
     * standing on top of a full block.
     */
    private boolean isTouching(TagKey<Block> tag) {
        BlockPos pos = blockPosition();
        return state(pos).is(tag) || state(pos.below()).is(tag);
    }

    private boolean isOnBlock(Block block) {
        BlockPos pos = blockPosition();
        return state(pos).is(block) || state(pos.below()).is(block);
    }

    /**
     * Needs sky light above 8 and either a perch or an occluding block underneath, as well as the
     * usual mob spawn rules.
     */
    public static boolean canSpawn(
            EntityType<? extends CorvidEntity> type,
            LevelAccessor world,
            MobSpawnType reason,
            BlockPos pos,
            RandomSource random
    ) {
        BlockState below = world.getBlockState(pos.below());
        boolean lit = world.getBrightness(LightLayer.SKY, pos) > 8;
        return lit
                && (below.is(TGTags.CORVID_PERCHES) || below.canOcclude())
                && checkMobSpawnRules(type, world, reason, pos, random);
    }

    @Override
    public boolean checkSpawnRules(LevelAccessor world, MobSpawnType spawnReason) {
        // Spawning is allowed only when neither MobSpawnGate check reports true.
        return !MobSpawnGate.blocks(getType(), spawnReason)
                && !MobSpawnGate.inForbiddenBiome(world, blockPosition(), getType(), spawnReason);
    }

    @Override
    public float getWalkTargetValue(BlockPos pos, LevelReader world) {
        // Path targets in air score 10 and all other blocks 0, so wandering favors open air.
        return world.getBlockState(pos).isAir() ? 10f : 0f;
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float damageMultiplier, DamageSource damageSource) {
        // Landing never deals fall damage.
        return false;
    }

    @Override
    protected void checkFallDamage(double heightDifference, boolean onGround, BlockState state, BlockPos landedPosition) {
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
    }

    @Nullable
    @Override
    protected SoundEvent getAmbientSound() {
        // One ambient sound per species. The switch covers every Species constant.
        return switch (getSpecies()) {
            case RAVEN -> TGSounds.RAVEN_AMBIENT.get();
            case MAGPIE -> TGSounds.MAGPIE_AMBIENT.get();
            case CROW -> TGSounds.CROW_AMBIENT.get();
        };
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return TGSounds.CORVID_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return TGSounds.CORVID_DEATH.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        // Ambient sounds are considered every 200 ticks, with the base class's random chance.
        return 200;
    }

    @Override
    protected float getSoundVolume() {
        return 0.4f;
    }

    @Override
    public boolean isPushable() {
        return true;
    }

    @Override
    public int getMaxSpawnClusterSize() {
        return 4;
    }

    /**
     * Look-at weight, stepped once per tick toward 0 while suppressed and
     * toward 1 otherwise, interpolated by the partial tick.
     */
    public float stepLookWeight(boolean suppressed, float partialTick) {
        // Steps only once per tick, so several calls per frame do not speed it up. From 1 with
        // suppression it reads 0.8, 0.6 and so on; partialTick 0.5 between 0.8 and 0.6 gives 0.7.
        if (tickCount != lookWeightAge) {
            lookWeightAge = tickCount;
            previousLookWeight = lookWeight;
            float step = 0.2f;
            lookWeight = Mth.clamp(lookWeight + (suppressed ? -step : step), 0f, 1f);
        }
        return Mth.lerp(partialTick, previousLookWeight, lookWeight);
    }

    public double getBoneResetTime() {
        return 5;
    }

    /**
     * A corvid killed in the air falls until it reaches the ground or water
     * (or the fall limit runs out), and its body is removed a moment after
     * impact.
     *
     * <p>A corvid killed on the ground is removed once the death animation
     * has played.
     */
    @Override
    protected void tickDeath() {
        // deathTime rises on both sides, which lets the client death clip start; only the server
        // goes on to remove the body.
        this.deathTime++;
        if (level().isClientSide() || isRemoved()) {
            return;
        }
        // A corvid killed on the ground is removed at deathTime 37.
        if (!diedInAir) {
            if (this.deathTime >= DEATH_ANIMATION_DURATION) {
                removeDeadBody();
            }
            return;
        }
        // Grounded — or down long enough that the fall has to be given up on —
        // the corpse settles with the usual thump, then disappears.
        boolean landed = onGround() || isInWater() || this.deathTime >= DEAD_FALL_LIMIT;
        // The thump plays on the first landed tick, while impactTicks is still 0.
        if (landed && impactTicks == 0) {
            playSound(SoundEvents.GENERIC_SMALL_FALL, 0.6f, 1.2f);
        }
        // Example: landing at deathTime 10 reaches 20 rest ticks at 29, but removal waits until
        // deathTime 37.
        if (landed && ++impactTicks >= IMPACT_REST_TICKS && this.deathTime >= DEATH_ANIMATION_DURATION) {
            removeDeadBody();
        }
    }

    private void removeDeadBody() {
        // Sends the poof event to clients before removing the entity as killed.
        this.level().broadcastEntityEvent(this, EntityEvent.POOF);
        this.remove(Entity.RemovalReason.KILLED);
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // Remember whether it died aloft; gravity is restored so the body falls.
        diedInAir = !onGround();
        setNoGravity(false);
        getNavigation().stop();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The death clip is listed ahead of the motion states, and IDLE is the fallback when no
        // state matches.
        controllers.add(
                AnimationTable.create()
                        .when(() -> deathTime > 0, getSpecies().getDeathAnimation())
                        .when(() -> getFlightState() == FlightState.HOP, HOP)
                        .when(() -> getFlightState() == FlightState.WALK, getSpecies().getWalkAnimation())
                        .when(() -> getFlightState() == FlightState.LAND, LAND)
                        .when(() -> getFlightState() == FlightState.GLIDE, GLIDE)
                        .when(() -> getFlightState() == FlightState.FLY, FLY)
                        .when(() -> getFlightState() == FlightState.WATCH, WATCH)
                        .otherwise(IDLE)
                        .build(this, "controller")
                        .triggerableAnim("peck", getSpecies().getPeckAnimation())
                        // The takeoff crouch is triggered by takeOff().
                        .triggerableAnim("takeoff", TAKEOFF)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * The motion state chosen for a corvid this instant.
     * Synced as a byte so clients can animate it.
     */
    public enum FlightState {
        /**
         * These bytes are what FLIGHT_STATE carries between server and client.
         */
        IDLE((byte) 0),
        WATCH((byte) 1),
        FLY((byte) 2),
        GLIDE((byte) 3),
        LAND((byte) 4),
        HOP((byte) 5),
        WALK((byte) 6);

        private final byte id;

        FlightState(byte id) {
            this.id = id;
        }

        /**
         * A linear scan over the seven constants; any byte without a match returns IDLE.
         */
        public static FlightState byId(byte id) {
            for (FlightState state : values()) {
                if (state.id == id) {
                    return state;
                }
            }
            return IDLE;
        }
    }
}
