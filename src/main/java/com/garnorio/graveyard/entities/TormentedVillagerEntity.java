/*
 * Implements a night-only mob that takes damage only from sources that bypass invulnerability,
 * driven by a mood state machine that is synced to clients. Each server tick, customServerAiStep
 * does one of three things: it may roll a random mood while the villager wanders, it counts down
 * the current mood and replays that mood's sound, or it makes the villager vanish in daylight. A
 * nearby bell ring starts redemption, which ends in experience and advancements for players close
 * enough to see it. On clients, a GeckoLib controller reads the synced mood and a spawn countdown
 * to choose which animation to play. A light-block position read from save data is removed once
 * its chunk is loaded, when the entity is destroyed, or when the entity is copied.
 */
package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.entities.animation.AnimationClock;
import com.garnorio.graveyard.entities.animation.AnimationPreview;
import com.garnorio.graveyard.entities.animation.AnimationTable;
import com.garnorio.graveyard.init.TGAdvancements;
import com.garnorio.graveyard.init.TGSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TormentedVillagerEntity extends PathfinderMob implements GeoEntity {
    /**
     * Stored as the Mood ordinal, so reordering or inserting enum constants changes what saved or
     * synced values mean.
     */
    private static final EntityDataAccessor<Integer> MOOD =
            SynchedEntityData.defineId(TormentedVillagerEntity.class, EntityDataSerializers.INT);
    /**
     * Server-side copy of the spawn clip's remaining ticks, synced so clients can start the clip
     * at the right point.
     */
    private static final EntityDataAccessor<Integer> SPAWN_TICKS_LEFT =
            SynchedEntityData.defineId(TormentedVillagerEntity.class, EntityDataSerializers.INT);

    /**
     * Half-width of the cube searched around a rung bell: 1 block inflated by 48 on each side
     * gives a 97-block cube.
     */
    private static final int BELL_RANGE = 48;
    /**
     * One roll in 350 per tick, so a wandering villager starts a mood about once every 350 ticks
     * on average.
     */
    private static final int REST_CHANCE = 350;
    private static final float STEP_DISTANCE = 0.6f;
    private static final float STEP_VOLUME = 0.35f;
    private static final int AMBIENT_SOUND_DELAY = 160;
    private static final int RAGE_SOUND_TICKS = 60;
    /**
     * Daylight does not remove a villager during its first 100 ticks, so one spawned by day stays
     * until tick 101.
     */
    private static final int MIN_AGE_TO_FADE = 100;
    private static final double REDEMPTION_WITNESS_RANGE = 16.0;
    private static final double DAWN_WITNESS_RANGE = 12.0;
    private static final int LIGHT_LEVEL = 5;
    private static final int REDEMPTION_EXPERIENCE = 5;
    private static final String LIGHT_KEY = "LightPos";
    private static final int MOOD_TRANSITION_TICKS = 6;

    /**
     * Each mood pairs a clip with a duration in ticks; 0 for WANDERING means it has no timer, and
     * clips held on their last frame play once.
     */
    public enum Mood {
        WANDERING("idle", Animation.LoopType.LOOP, 0),
        SPAWNING("spawn", Animation.LoopType.HOLD_ON_LAST_FRAME, 160),
        CRYING("crying", Animation.LoopType.LOOP, 80),
        GLITCHING("glitch", Animation.LoopType.HOLD_ON_LAST_FRAME, 54),
        RAGING("rage", Animation.LoopType.HOLD_ON_LAST_FRAME, 110),
        BREAKING_DOWN("breakdown", Animation.LoopType.HOLD_ON_LAST_FRAME, 166),
        REDEEMING("redemption", Animation.LoopType.HOLD_ON_LAST_FRAME, 156);

        private static final RawAnimation WALK =
                RawAnimation.begin().then("animation.tormented_villager.lost", Animation.LoopType.LOOP);

        /**
         * Collects the first-stage clip name of every mood, in declaration order, for
         * AnimationPreview; the walk clip is not included.
         */
        private static List<String> animationNames() {
            List<String> names = new ArrayList<>();
            for (Mood mood : values()) {
                names.add(mood.animation.getAnimationStages().get(0).animationName());
            }

            return names;
        }

        private final RawAnimation animation;
        private final int ticks;

        Mood(String name, Animation.LoopType loopType, int ticks) {
            animation = RawAnimation.begin().then("animation.tormented_villager." + name, loopType);
            this.ticks = ticks;
        }
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Server-only countdown for the current mood; it is not synced and addAdditionalSaveData does
     * not write it.
     */
    private int moodTicks;
    /**
     * Position of a light block read from save data, kept until releaseLegacyLight removes it or
     * clears the field.
     */
    private BlockPos legacyLightPos;

    public TormentedVillagerEntity(EntityType<? extends TormentedVillagerEntity> type, Level world) {
        super(type, world);
        // Killing the villager gives no experience; only redemption drops orbs, through vanish.
        xpReward = 0;
    }

    public static AttributeSupplier.Builder createTormentedVillagerAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20)
                .add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    public static boolean canSpawn(EntityType<TormentedVillagerEntity> type, ServerLevelAccessor world,
                                   MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Requires night in the underlying level, then the usual mob spawn rules.
        return world.getLevel().isNight() && Mob.checkMobSpawnRules(type, world, reason, pos, random);
    }

    /**
     * Called when a bell rings: every Tormented Villager within the bell's reach
     * starts its redemption.
     */
    public static void onBellRung(ServerLevel world, BlockPos bell) {
        // The search box is a cube, not a sphere, so villagers in the corners up to about 48·√3
        // blocks away are also redeemed.
        List<TormentedVillagerEntity> villagers = world.getEntitiesOfClass(TormentedVillagerEntity.class,
                new AABB(bell).inflate(BELL_RANGE), villager -> true);
        for (TormentedVillagerEntity villager : villagers) {
            // redeem ignores villagers that are already redeeming, so ringing again does not
            // restart their timer.
            villager.redeem();
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(MOOD, Mood.WANDERING.ordinal());
        builder.define(SPAWN_TICKS_LEFT, 0);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(0, new FloatGoal(this));
        // Strolling is allowed only while WANDERING; in other moods customServerAiStep also stops
        // navigation every tick.
        goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 0.6) {
            @Override
            public boolean canUse() {
                return getMood() == Mood.WANDERING && super.canUse();
            }
        });
        goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0f));
        goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty,
                                        MobSpawnType spawnReason, @Nullable SpawnGroupData entityData) {
        // Start the spawning animation and its synced countdown.
        setMood(Mood.SPAWNING, Mood.SPAWNING.ticks);
        // Both countdowns start at 160; this one is synced and decremented independently of
        // moodTicks.
        this.entityData.set(SPAWN_TICKS_LEFT, Mood.SPAWNING.ticks);
        playSound(TGSounds.TORMENTED_VILLAGER_SPAWN.get(), 1.0f, 1.0f);

        return super.finalizeSpawn(world, difficulty, spawnReason, entityData);
    }

    public Mood getMood() {
        // Indexes values() directly, so a stored ordinal outside the enum throws
        // ArrayIndexOutOfBoundsException.
        return Mood.values()[entityData.get(MOOD)];
    }

    private void setMood(Mood mood, int ticks) {
        entityData.set(MOOD, mood.ordinal());
        moodTicks = ticks;
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();

        // Count down the spawn clip position shared with clients.
        int spawnTicksLeft = entityData.get(SPAWN_TICKS_LEFT);
        if (spawnTicksLeft > 0) {
            entityData.set(SPAWN_TICKS_LEFT, spawnTicksLeft - 1);
        }

        // Clean up a light block left behind by older saves.
        if (legacyLightPos != null && tickCount % 20 == 0) {
            // Runs at most once every 20 ticks, retrying until the light's chunk is loaded.
            releaseLegacyLight();
        }

        Mood mood = getMood();
        // Redeeming, spawning and very young villagers keep ticking their mood in daylight; any
        // other villager is removed by vanish(false) as soon as it is day.
        boolean tormenting = mood == Mood.REDEEMING || mood == Mood.SPAWNING || tickCount <= MIN_AGE_TO_FADE;
        if (!level().isDay() || tormenting) {
            if (mood == Mood.WANDERING) {
                // Occasionally falls into a random mood
                if (random.nextInt(REST_CHANCE) == 0) {
                    startRandomMood();
                }
            } else {
                getNavigation().stop();

                // Pre-decrement: a mood set with N ticks lasts N−1 more ticks before the else
                // branches run when the counter reaches 0.
                if (--moodTicks > 0) {
                    // Crying set to 240 ticks plays its sound at the start, then again at 160 and
                    // at 80, and ends at 0 without a further sound.
                    boolean cryLoops = mood == Mood.CRYING && moodTicks % Mood.CRYING.ticks == 0;
                    // For RAGING the crying sound plays once, when moodTicks reaches 110 − 60 =
                    // 50.
                    boolean rageSoundEnds = mood == Mood.RAGING && moodTicks == Mood.RAGING.ticks - RAGE_SOUND_TICKS;
                    if (cryLoops || rageSoundEnds) {
                        playSound(TGSounds.TORMENTED_VILLAGER_CRYING.get(), 1.0f, 1.0f);
                    }
                } else if (mood == Mood.REDEEMING) {
                    vanish(true);
                } else {
                    // Timed moods other than REDEEMING return to WANDERING, which lets the stroll
                    // goal and ambient sounds run again.
                    setMood(Mood.WANDERING, 0);
                }
            }
        } else {
            vanish(false);
        }
    }

    private void startRandomMood() {
        // Rolls 0–9: values 0–5 cry (60%), 6–7 glitch (20%), 8 rages (10%) and 9 breaks down
        // (10%).
        int choice = random.nextInt(10);
        if (choice < 6) {
            // Crying lasts 80, 160 or 240 ticks, so its loop sound repeats a matching number of
            // times.
            setMood(Mood.CRYING, Mood.CRYING.ticks * (1 + random.nextInt(3)));
            playSound(TGSounds.TORMENTED_VILLAGER_CRYING.get(), 1.0f, 1.0f);
        } else if (choice < 8) {
            setMood(Mood.GLITCHING, Mood.GLITCHING.ticks);
            playSound(TGSounds.TORMENTED_VILLAGER_GLITCH.get(), 0.2f, 1.0f);
        } else if (choice < 9) {
            setMood(Mood.RAGING, Mood.RAGING.ticks);
            playSound(TGSounds.TORMENTED_VILLAGER_RAGE.get(), 1.0f, 1.0f);
        } else {
            setMood(Mood.BREAKING_DOWN, Mood.BREAKING_DOWN.ticks);
            playSound(TGSounds.TORMENTED_VILLAGER_BREAKDOWN.get(), 1.0f, 1.0f);
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Only damage tagged as bypassing invulnerability reaches the normal health logic;
        // everything else is ignored and reported as not applied.
        if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            return super.hurt(source, amount);
        } else {
            return false;
        }
    }

    public void redeem() {
        if (getMood() != Mood.REDEEMING) {
            setMood(Mood.REDEEMING, Mood.REDEEMING.ticks);
            playSound(TGSounds.TORMENTED_VILLAGER_REDEMPTION.get(), 1.0f, 1.0f);
        }
    }

    /**
     * Particles, experience and advancements run only on a server level; the sound and discard run
     * on either side.
     */
    private void vanish(boolean redeemed) {
        if (level() instanceof ServerLevel world) {
            world.sendParticles(ParticleTypes.SOUL, getX(), getY(0.5), getZ(), 20, 0.3, 0.6, 0.3, 0.02);
            if (redeemed) {
                ExperienceOrb.award(world, position(), REDEMPTION_EXPERIENCE);
                rewardRedemption(world);
            } else {
                // Faded at dawn: nearby players get the dawn advancement.
                TGAdvancements.triggerNearby(world, position(), DAWN_WITNESS_RANGE, TGAdvancements.TORMENTED_VILLAGER_DAWN);
            }
        }
        playSound(SoundEvents.SOUL_ESCAPE.value(), 1.0f, 1.0f);
        // discard removes the entity with a destroying reason, so remove also cleans up any
        // pending light.
        discard();
    }

    /**
     * Rewards every non-spectator player within range who witnessed the redemption.
     */
    private void rewardRedemption(ServerLevel world) {
        // Compares squared distances, so 16 blocks becomes 256 and no square root is needed.
        List<ServerPlayer> witnesses = world.getPlayers(player -> !player.isSpectator()
                && player.distanceToSqr(this) <= REDEMPTION_WITNESS_RANGE * REDEMPTION_WITNESS_RANGE);
        for (ServerPlayer player : witnesses) {
            TGAdvancements.REDEEM_TORMENTED_VILLAGER.trigger(player);
            // Each redemption a player witnesses counts as one step toward a ten-step advancement.
            TGAdvancements.grantNextStep(player, TGAdvancements.REDEEM_TEN_ADVANCEMENT, 10);
        }
    }

    /**
     * Removes a light block left behind by older saves, if it is still there.
     */
    private void releaseLegacyLight() {
        // A null position means there is nothing left to do, and clients never change blocks here.
        if (legacyLightPos == null || level().isClientSide) {
            return;
        }

        // Try again later while the chunk is not loaded.
        if (!level().isLoaded(legacyLightPos)) {
            return;
        }

        BlockState state = level().getBlockState(legacyLightPos);
        // Only a light block still at level 5 is removed, so a block a player placed there since
        // stays.
        if (state.is(Blocks.LIGHT) && state.getValue(LightBlock.LEVEL) == LIGHT_LEVEL) {
            // Replacing the light with its fluid's block leaves water if the light was
            // waterlogged, and air otherwise.
            level().setBlock(legacyLightPos, state.getFluidState().createLegacyBlock(), Block.UPDATE_CLIENTS);
        }

        // Cleared even when the block no longer matches, so each recorded position is checked only
        // once after its chunk loads.
        legacyLightPos = null;
    }

    @Override
    public void remove(RemovalReason reason) {
        // Unloading and dimension changes are not destroying reasons, so in those cases the
        // position stays in save data for later.
        if (!level().isClientSide && reason.shouldDestroy()) {
            // Clean up the legacy light when the entity is destroyed for good.
            releaseLegacyLight();
        }

        super.remove(reason);
    }

    @Override
    public void restoreFrom(Entity original) {
        if (original instanceof TormentedVillagerEntity villager && !villager.level().isClientSide) {
            villager.releaseLegacyLight();
        }

        // super.restoreFrom can carry over the original's saved data, including the light
        // position, so the field is cleared afterward and the copy never manages that block.
        super.restoreFrom(original);
        legacyLightPos = null;
    }

    @Override
    public boolean canChangeDimensions(Level oldLevel, Level newLevel) {
        // Portals never move this entity to another level.
        return false;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag nbt) {
        super.addAdditionalSaveData(nbt);
        // Once the light has been released, the key is dropped from later saves.
        if (legacyLightPos != null) {
            nbt.putLong(LIGHT_KEY, legacyLightPos.asLong());
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag nbt) {
        super.readAdditionalSaveData(nbt);

        // Runs before the light key is read, after the base entity data has loaded.
        LegacyEntityData.read(this, nbt);

        if (nbt.contains(LIGHT_KEY)) {
            // The position is packed into one long by BlockPos.asLong and unpacked here.
            legacyLightPos = BlockPos.of(nbt.getLong(LIGHT_KEY));
        }
    }

    @Override
    public boolean fireImmune() {
        return true;
    }

    @Override
    @Nullable
    protected SoundEvent getAmbientSound() {
        // Moods other than WANDERING play their own sounds from customServerAiStep, so ambient
        // sounds stay silent during them.
        if (getMood() != Mood.WANDERING) {
            return null;
        }

        // Idle sound while standing still, "lost" while walking.
        return getNavigation().isDone()
                ? TGSounds.TORMENTED_VILLAGER_IDLE.get()
                : TGSounds.TORMENTED_VILLAGER_LOST.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        return AMBIENT_SOUND_DELAY;
    }

    @Override
    protected float nextStep() {
        // Schedules the next step sound 0.6 blocks of travel after the current distance.
        return moveDist + STEP_DISTANCE;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        SoundType soundGroup = state.getSoundType();
        // Uses the block's own step sound at 35% of its normal volume.
        playSound(soundGroup.getStepSound(), soundGroup.getVolume() * STEP_VOLUME, soundGroup.getPitch());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The transition length given here is only the initial value; the handler resets it every
        // frame from the current mood.
        controllers.add(AnimationClock.controller(this, "controller", getMood() == Mood.SPAWNING ? 0 : MOOD_TRANSITION_TICKS,
                state -> {
                    // A preview clip from AnimationPreview takes priority over the mood clip.
                    RawAnimation clipAnimation = AnimationPreview.frame(state, Mood::animationNames);
                    if (clipAnimation != null) {
                        return state.setAndContinue(clipAnimation);
                    }

                    Mood mood = getMood();

                    // Cut straight to the next animation while spawning or when nothing is playing yet.
                    boolean ready = mood == Mood.SPAWNING || state.getController().getCurrentAnimation() == null;
                    state.getController().transitionLength(ready ? 0 : MOOD_TRANSITION_TICKS);

                    if (mood == Mood.WANDERING) {
                        // While wandering, the clip is chosen from movement: the walk clip when
                        // moving and the idle clip when still.
                        return state.setAndContinue(AnimationTable.isMoving(state) ? Mood.WALK : mood.animation);
                    }

                    return state.setAndContinue(mood.animation);
                },
                Mood.SPAWNING.animation.getAnimationStages().get(0).animationName(),
                villager -> ((TormentedVillagerEntity) villager).spawnClipOffset()));
    }

    /**
     * How many ticks into the spawn clip the client should start, based on the synced
     * spawn countdown.
     */
    private double spawnClipOffset() {
        int left = entityData.get(SPAWN_TICKS_LEFT);
        if (left <= 0 || AnimationPreview.forcedAnimation(this) != null) {
            return 0.0; // no spawn clip running, or a preview animation is forced
        }
        // With 100 ticks left, the clip starts 160 − 100 = 60 ticks in; Math.max keeps the result
        // from going negative.
        return Math.max(0, Mood.SPAWNING.ticks - left);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
