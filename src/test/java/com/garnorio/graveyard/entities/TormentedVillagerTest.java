/*
 * Tests the tormented villager: its moods through a night, redemption by a rung bell in range at
 * most once per 20 ticks, what a redemption leaves and rewards, fading at dawn, immunity to
 * ordinary damage, removal of a light block recorded by an old save, and how the client starts the
 * spawn animation. Villagers and players are placed without gravity at y 1, so the level needs no
 * floor; spawning also runs finalizeSpawn, which puts the villager in the SPAWNING mood.
 */
package com.garnorio.graveyard.entities;

import static com.garnorio.graveyard.Tests.done;
import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.entities.TormentedVillagerEntity.Mood;
import com.garnorio.graveyard.init.TGEntities;

import host.Host;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animation.*;

class TormentedVillagerTest {
	private final ServerLevel level = Host.newLevel();

	private TormentedVillagerEntity villager(double x, double z) {
		TormentedVillagerEntity villager = TGEntities.TORMENTED_VILLAGER.get().create(level);
		// With no floor in the level, disabling gravity keeps the villager at y 1.
		villager.setNoGravity(true);
		villager.moveTo(x, 1, z);
		level.addFreshEntity(villager);
		return villager;
	}

	private TormentedVillagerEntity spawning(double x) {
		TormentedVillagerEntity villager = villager(x, 0);
		villager.finalizeSpawn(level, null, MobSpawnType.NATURAL, null);
		return villager;
	}

	private ServerPlayer player(String name, double x) {
		ServerPlayer player = Host.join(level, name);
		player.setNoGravity(true);
		player.setPos(x, 1, 0);
		return player;
	}

	@Test
	void aNightPassesInMoodsWithoutTheVillagerLeaving() {
		level.setDayTime(13000);
		TormentedVillagerEntity villager = spawning(0);
		assertEquals(Mood.SPAWNING, villager.getMood());
		Set<Mood> moods = EnumSet.noneOf(Mood.class);
		// Over 10000 ticks from day time 13000 the villager must stay, show WANDERING and at least
		// three moods, and never reach REDEEMING.
		for (int i = 0; i < 10000; i++) {
			Host.tick(level, 1);
			moods.add(villager.getMood());
		}
		assertFalse(villager.isRemoved());
		assertTrue(moods.contains(Mood.WANDERING));
		assertFalse(moods.contains(Mood.REDEEMING));
		assertTrue(moods.size() >= 3, moods::toString);
	}

	@Test
	void aRungBellRedeemsTheVillagersInRangeAtMostOnceIn20Ticks() {
		// Day time 18000 is midnight; a villager 20 blocks from the bell is redeemed by the ring,
		// one 90 blocks away is not.
		level.setDayTime(18000);
		BlockPos bell = new BlockPos(0, 1, 0);
		level.setBlockAndUpdate(bell, Blocks.BELL.defaultBlockState());
		ServerPlayer ringer = player("Ringer", 2);
		TormentedVillagerEntity near = villager(20, 0);
		TormentedVillagerEntity far = villager(90, 0);
		ringer.useItemOn(bell, Direction.NORTH, InteractionHand.MAIN_HAND);
		assertEquals(Mood.REDEEMING, near.getMood());
		assertNotEquals(Mood.REDEEMING, far.getMood());

		TormentedVillagerEntity late = villager(5, 5);
		// A villager added after the first ring is not redeemed by a ring 19 ticks later, but one
		// more tick makes 20 and the next ring redeems it.
		Host.tick(level, 19);
		ringer.useItemOn(bell, Direction.NORTH, InteractionHand.MAIN_HAND);
		assertNotEquals(Mood.REDEEMING, late.getMood());
		Host.tick(level, 1);
		ringer.useItemOn(bell, Direction.NORTH, InteractionHand.MAIN_HAND);
		assertEquals(Mood.REDEEMING, late.getMood());
	}

	@Test
	void aRedeemedVillagerLeavesSoulsAndExperienceAndRewardsItsWitnesses() {
		level.setDayTime(18000);
		ServerPlayer witness = player("Witness", 4);
		ServerPlayer distant = player("Distant", 40);
		TormentedVillagerEntity villager = villager(0, 0);
		villager.redeem();
		// A redeemed villager stays for more than 150 ticks and is gone by 160.
		Host.tick(level, 150);
		assertFalse(villager.isRemoved());
		Host.tick(level, 10);
		assertTrue(villager.isRemoved());

		assertTrue(level.particles.stream().filter(p -> p.type() == ParticleTypes.SOUL).count() >= 20);
		List<ExperienceOrb> orbs = level.getEntitiesOfClass(ExperienceOrb.class, new AABB(BlockPos.ZERO).inflate(3));
		// The orbs within 3 blocks of the origin must hold 5 experience in total, however they are
		// split.
		assertEquals(5, orbs.stream().mapToInt(ExperienceOrb::getValue).sum());
		// The witness 4 blocks away gets the advancement and the player 40 blocks away does not;
		// the ten-villager advancement gains only its first step.
		assertTrue(done(witness, "redeem_tormented_villager") && !done(distant, "redeem_tormented_villager"));
		assertIterableEquals(List.of("step_1"), witness.getAdvancements().getOrStartProgress(witness.server.getAdvancements()
				.get(Graveyard.id("redeem_ten_tormented_villagers"))).getCompletedCriteria());
	}

	@Test
	void leftAliveAtDawnItFadesBeforeThePlayersNearIt() {
		// Day time 23900 is 100 ticks before 24000, dawn; the villager survives 99 ticks, is gone
		// 10 ticks later, leaves soul particles but no experience, and the watcher 6 blocks away
		// gets the dawn advancement.
		level.setDayTime(23900);
		ServerPlayer near = player("Watcher", 6);
		TormentedVillagerEntity villager = villager(0, 0);
		Host.tick(level, 99);
		assertFalse(villager.isRemoved());
		Host.tick(level, 10);
		assertTrue(villager.isRemoved());
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.SOUL));
		assertTrue(level.getEntitiesOfClass(ExperienceOrb.class, new AABB(BlockPos.ZERO).inflate(3)).isEmpty());
		assertTrue(done(near, "tormented_villager_dawn"));
	}

	@Test
	void onlyDamageThatBypassesInvulnerabilityHurtsIt() {
		TormentedVillagerEntity villager = villager(0, 0);
		// Generic damage is refused, hurt returns false and health stays 20, while out-of-world
		// damage goes through and takes 5.
		assertFalse(villager.hurt(villager.damageSources().generic(), 5));
		assertEquals(20, villager.getHealth());
		assertTrue(villager.hurt(villager.damageSources().fellOutOfWorld(), 5));
		assertEquals(15, villager.getHealth());
	}

	@Test
	void aLightLeftByAnOldSaveIsRemoved() {
		BlockPos light = new BlockPos(0, 2, 0);
		level.setBlockAndUpdate(light, Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 5));
		CompoundTag old = new CompoundTag();
		old.putString("id", "graveyard:tormented_villager");
		old.putLong("LightPos", light.asLong());
		// An entity built from a tag carrying LightPos, as an older save would hold, removes the
		// light block at that position within 20 ticks and no longer writes LightPos when saved.
		TormentedVillagerEntity villager = (TormentedVillagerEntity) EntityType.create(old, level).orElseThrow();
		villager.setNoGravity(true);
		level.addFreshEntity(villager);
		Host.tick(level, 20);
		assertTrue(level.getBlockState(light).isAir());
		assertFalse(villager.saveWithoutId(new CompoundTag()).contains("LightPos"));
	}

	/**
	 * Fetches the controller named "controller" from the GeckoLib manager kept for this entity's
	 * id.
	 */
	private static AnimationController<TormentedVillagerEntity> controller(TormentedVillagerEntity villager) {
		return villager.getAnimatableInstanceCache().<TormentedVillagerEntity>getManagerForId(villager.getId())
				.getAnimationControllers().get("controller");
	}

	@Test
	void aClientSeeingItMidSpawnStartsTheSpawnClipWhereTheServerIs() {
		level.setDayTime(18000);
		TormentedVillagerEntity villager = spawning(0);
		TormentedVillagerEntity previewed = spawning(4);
		// The tag names the rage animation, which the second villager's controller then plays
		// instead of the spawn clip.
		previewed.addTag("animation.tormented_villager.rage");
		Host.tick(level, 100);

		AnimationController<TormentedVillagerEntity> clock = controller(villager);
		AnimationState<TormentedVillagerEntity> state = new AnimationState<>(villager, 0, 0, 0, false);
		// The controller is processed at animation tick 1000 after 100 server ticks of spawning;
		// the spawn clip is still running at 1059 and paused at 1060, 60 ticks after the first
		// call, so it did not start from its beginning.
		clock.process(state, 1000);
		assertEquals("animation.tormented_villager.spawn", clock.getCurrentAnimation().animation().name());
		clock.process(state, 1059);
		assertEquals(AnimationController.State.RUNNING, clock.getAnimationState());
		clock.process(state, 1060);
		assertEquals(AnimationController.State.PAUSED, clock.getAnimationState());

		AnimationController<TormentedVillagerEntity> preview = controller(previewed);
		preview.process(new AnimationState<>(previewed, 0, 0, 0, false), 1000);
		assertEquals("animation.tormented_villager.rage", preview.getCurrentAnimation().animation().name());
	}
}
