package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.entities.ai.goals.CircleAnchorGoal;
import com.garnorio.graveyard.entities.ai.goals.FlockStartleGoal;
import com.garnorio.graveyard.entities.ai.goals.JoinFlockGoal;
import com.garnorio.graveyard.entities.ai.goals.SettleGoal;
import com.garnorio.graveyard.init.TGSounds;
import com.garnorio.graveyard.init.TGTags;
import com.garnorio.graveyard.util.CrowAnchors;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class CrowEntity extends CorvidEntity {

    private static final int MAX_FLOCK = 12;
    private static final int FLOCK_SEARCH_RADIUS = 12;
    private static final int CLOSE_TO_LEADER_SQ = 12 * 12;
    // Length of an alarm in ticks.
    private static final int ALARM_TICKS = 120;
    // Startled birds pass the alert to flockmates within this range, delayed by distance.
    private static final int ALARM_SPREAD_RADIUS = 16;
    private static final float ALARM_TICKS_PER_BLOCK = 0.5f;
    private static final int ANCHOR_INTERVAL = 100;

    /** Flock leader, or null if this crow leads (or has no flock yet). */
    @Nullable
    private CrowEntity leader;

    /** Cached member count — only meaningful on a leader. ≥ 1 once formed. */
    private int groupSize = 1;

    /** Ticks remaining in the current alarm. 0 = calm. */
    private int alarm;

    /** Staggered contagion delay: ticks until this bird becomes alarmed, for the
     *  visible ripple through the flock. */
    private int alarmDelay;

    /** Aloft at an anchor: the flock circles instead of settling. */
    private boolean circling;

    @Nullable
    private CrowAnchors.Anchor anchor;

    /** Gliding vs flapping. */
    private boolean gliding;

    public CrowEntity(EntityType<? extends CorvidEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public Species getSpecies() {
        return Species.CROW;
    }

    @Override
    public TagKey<Block> getPerchTag() {
        return TGTags.CROW_SETTLE;
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // Spawn group size matches the flock limit.
        return MAX_FLOCK;
    }

    @Override
    protected void registerGoals() {
        // Priority order: lower = more important.
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new FlockStartleGoal(this));
        goalSelector.addGoal(2, new CircleAnchorGoal(this));
        goalSelector.addGoal(3, new JoinFlockGoal(this));
        goalSelector.addGoal(4, new SettleGoal(this, 1.0));
        goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0f));
        goalSelector.addGoal(6, new RandomLookAroundGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide()) {
            return;
        }
        // A lost leader (despawn, death, unload) orphans any follower; the
        // survivor may become the next head once someone looks for a flock.
        if (leader != null && !leader.isAlive()) {
            leaveFlock();
        }
        // Staggered contagion: a neighbour's startle becomes mine a beat later,
        // so the flock ripples.
        if (alarmDelay > 0 && --alarmDelay == 0) {
            alarm = ALARM_TICKS;
        }
        if (alarm > 0) {
            alarm--;
        }
        updateAnchor();
    }

    @Override
    public void remove(Entity.RemovalReason reason) {
        // Leave the flock on any removal so the leader's count stays accurate.
        leaveFlock();
        super.remove(reason);
    }

    // --- Flock membership --------------------------------------------------

    /** True once this crow is a follower with a living leader. */
    public boolean hasLeader() {
        return leader != null && leader.isAlive();
    }

    /** The crow this one moves with: the leader if following, else itself. */
    public CrowEntity getFlockHead() {
        return hasLeader() ? leader : this;
    }

    /** Sentinel = nothing above it in its flock. A follower is never a sentinel. */
    public boolean isSentinel() {
        return !hasLeader();
    }

    private boolean canAcceptMembers() {
        return !hasLeader() && groupSize < MAX_FLOCK;
    }

    /** True for a follower within range of its leader. */
    public boolean isCloseToLeader() {
        return hasLeader() && distanceToSqr(leader) <= CLOSE_TO_LEADER_SQ;
    }

    /** Take off and steer toward the leader, if there is one. */
    public void moveTowardLeader() {
        if (hasLeader()) {
            takeOff();
            getNavigation().moveTo(leader, 1.0);
        }
    }

    /** If this crow is ungrouped, join the first nearby flock head with room. */
    public void findFlock() {
        if (hasLeader() || groupSize > 1) {
            return;
        }
        List<CrowEntity> others = level().getEntitiesOfClass(
                CrowEntity.class,
                getBoundingBox().inflate(FLOCK_SEARCH_RADIUS),
                c -> c != this && c.isAlive());
        for (CrowEntity other : others) {
            CrowEntity head = other.getFlockHead();
            if (head != this && head.canAcceptMembers()) {
                leader = head;
                head.groupSize++;
                return;
            }
        }
    }

    private void leaveFlock() {
        if (leader != null) {
            leader.groupSize--;
            leader = null;
        }
    }

    /** Total flock size — the leader's cached count. */
    public int getFlockSize() {
        return getFlockHead().groupSize;
    }

    // --- Predator avoidance ------------------------------------------------

    public boolean isAlarmed() {
        return alarm > 0;
    }

    /** Startle this bird and spread the alert through the flock with
     *  distance-based, staggered delays. */
    public void raiseAlarm() {
        if (alarm > 0) {
            return; // already alarmed — don't refresh into a long loop
        }
        alarm = ALARM_TICKS;
        circling = false; // a startle drops the loiter
        playSound(TGSounds.CROW_ALARM.get(), 0.7f,
                0.9f + getRandom().nextFloat() * 0.2f);
        CrowEntity head = getFlockHead();
        List<CrowEntity> neighbors = level().getEntitiesOfClass(
                CrowEntity.class,
                getBoundingBox().inflate(ALARM_SPREAD_RADIUS),
                c -> c != this && c.isAlive() && c.getFlockHead() == head);
        for (CrowEntity bird : neighbors) {
            // Only idle birds get contagion. Re-scheduling an already alarmed or
            // pending bird would restart its alarm, so a pair could keep
            // re-alarming each other.
            if (bird.alarm == 0 && bird.alarmDelay == 0) {
                bird.alarmDelay = 1 + Mth.floor(distanceTo(bird) * ALARM_TICKS_PER_BLOCK);
            }
        }
    }

    // --- Wander anchor ----------------------------------------------------

    /** Whether the flock is circling an anchor. */
    public boolean isCircling() {
        return circling;
    }

    public void setCircling(boolean circling) {
        this.circling = circling;
    }

    /** The flock's loiter anchor — the leader's, followers ride along. */
    @Nullable
    public CrowAnchors.Anchor getAnchor() {
        return getFlockHead().anchor;
    }

    /** Each leader periodically searches for an anchor near it. Followers keep
     *  none of their own and use their leader's. Staggered by entity id so a
     *  loaded flock doesn't search all in the same tick. */
    private void updateAnchor() {
        if (hasLeader()) {
            anchor = null;
            return;
        }
        if ((tickCount + getId()) % ANCHOR_INTERVAL != 0) {
            return;
        }
        anchor = CrowAnchors.find((ServerLevel) level(), blockPosition());
        if (anchor == null) {
            circling = false;
        }
    }

    @Override
    @Nullable
    protected SoundEvent getAmbientSound() {
        // Followers stay silent so a flock sounds like one bird, not many.
        return hasLeader()
                ? null
                : super.getAmbientSound();
    }

    @Override
    public int getAmbientSoundInterval() {
        return 300;
    }

    // --- Gliding plane ----------------------------------------------------

    @Override
    public boolean isGliding() {
        return gliding;
    }

    public void setGliding(boolean gliding) {
        this.gliding = gliding;
    }

    @Override
    protected boolean canPeck() {
        // No pecking while alarmed.
        return super.canPeck() && !isAlarmed();
    }
}
