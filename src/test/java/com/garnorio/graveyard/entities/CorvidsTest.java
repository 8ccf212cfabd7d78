/*
 * Exercises crow, magpie and raven behaviour in a fresh server level: flocking and what happens
 * when the flock head dies, alarm spreading, circling an anchor, magpie hopping, stealing and
 * dropping loot, raven perching, pecking and flight states, death in the air, and the crow spawn
 * rule. Time is driven through Host.tick and the tickUntil helper, which fails the test when a
 * condition is not met within its tick budget. Players are joined through the host and placed by
 * hand.
 */
package com.garnorio.graveyard.entities;

import static com.garnorio.graveyard.Tests.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.entities.CorvidEntity.FlightState;
import com.garnorio.graveyard.init.*;

import host.Host;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.Test;

class CorvidsTest {
	/**
	 * JUnit creates a new instance per test method by default, so every test gets its own level,
	 * floored by the constructor.
	 */
	private final ServerLevel level = Host.newLevel();

	CorvidsTest() {
		// Stone from -24 to 24 on both axes gives every spawn and player position used below solid
		// footing at y 0, so mobs and players stand at y 1.
		for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
	}

	private <T extends CorvidEntity> T spawn(EntityType<T> type, double x, double y, double z) {
		T corvid = type.create(level);
		corvid.moveTo(x, y, z);
		level.addFreshEntity(corvid);
		return corvid;
	}

	private ServerPlayer player(String name, double x, double z) {
		ServerPlayer player = Host.join(level, name);
		player.setPos(x, 1, z);
		return player;
	}

	/**
	 * Returns the first tick, counted from 1, after which done holds, so the result is an elapsed
	 * tick count; a condition that becomes true after the third tick returns 3. fail throws, so
	 * its return value is never used.
	 */
	private int tickUntil(int limit, BooleanSupplier done) {
		for (int tick = 1; tick <= limit; tick++) {
			Host.tick(level, 1);
			if (done.getAsBoolean()) {
				return tick;
			}
		}
		return fail("not within " + limit + " ticks");
	}

	@Test
	void crowJoinsAFlockAndLeavesItWhenItsHeadDies() {
		CrowEntity a = spawn(TGEntities.CROW.get(), 0.5, 1, 0.5);
		CrowEntity b = spawn(TGEntities.CROW.get(), 4.5, 1, 0.5);
		// Either crow may become the head, so the head is picked afterwards as the one without a
		// leader.
		tickUntil(200, () -> a.hasLeader() || b.hasLeader());
		CrowEntity head = a.hasLeader() ? b : a;
		CrowEntity member = head == a ? b : a;
		assertSame(head, member.getFlockHead());
		assertEquals(2, member.getFlockSize());

		head.kill();
		Host.tick(level, 1);
		// With its head dead the remaining crow must become a sentinel, and a third crow must then
		// form a new flock with it, in either role.
		assertTrue(member.isSentinel());
		CrowEntity other = spawn(TGEntities.CROW.get(), 2.5, 1, 4.5);
		tickUntil(200, () -> other.getFlockHead() == member || member.getFlockHead() == other);
	}

	@Test
	void alarmSpreadsThroughTheFlockByDistanceAndEnds() {
		CrowEntity a = spawn(TGEntities.CROW.get(), 0.5, 1, 0.5);
		CrowEntity b = spawn(TGEntities.CROW.get(), 5.5, 1, 0.5);
		CrowEntity c = spawn(TGEntities.CROW.get(), 12.5, 1, 0.5);
		List<CrowEntity> crows = List.of(a, b, c);
		// Calling findFlock directly puts all three crows under one head before any tick, without
		// waiting for the flocking behaviour.
		crows.forEach(CrowEntity::findFlock);
		assertTrue(crows.stream().allMatch(crow -> crow.getFlockHead() == a.getFlockHead()));

		ServerPlayer walker = player("Walker", -3.5, 0.5);
		tickUntil(20, a::isAlarmed);
		// Each tickUntil count starts after the previous condition held, so toB is the delay from
		// a to b, 5 blocks apart, about 3 ticks, and toB plus the next count is the delay from a
		// to c, 12 blocks away, about 7 ticks, each within one tick.
		int toB = tickUntil(20, b::isAlarmed);
		assertEquals(3, toB, 1);
		assertEquals(7, toB + tickUntil(20, c::isAlarmed), 1);

		// Moving the walker about 20 blocks away and waiting 200 ticks checks that the alarm ends
		// once the player has gone.
		walker.setPos(-20, 1, -20);
		Host.tick(level, 200);
		assertTrue(crows.stream().noneMatch(CrowEntity::isAlarmed));
	}

	@Test
	void flockCirclesAnAnchorGliding() {
		level.setBlock(new BlockPos(0, 1, 0), TGBlocks.GRAVESTONE.get().defaultBlockState(), Block.UPDATE_ALL);
		CrowEntity head = spawn(TGEntities.CROW.get(), 4.5, 1, 4.5);
		CrowEntity member = spawn(TGEntities.CROW.get(), 6.5, 1, 4.5);
		member.findFlock();
		tickUntil(2000, head::isCircling);
		tickUntil(10, member::isCircling);
		Host.tick(level, 100);
		// Angle of the head around the gravestone centre at x 0.5, z 0.5; after 80 more ticks it
		// must have changed by more than 0.3 radians.
		double angle = Math.atan2(head.getZ() - 0.5, head.getX() - 0.5);
		Set<FlightState> seen = EnumSet.noneOf(FlightState.class);
		for (int tick = 0; tick < 80; tick++) {
			Host.tick(level, 1);
			seen.add(head.getFlightState());
			seen.add(member.getFlightState());
		}
		assertTrue(seen.contains(FlightState.GLIDE), seen::toString);
		for (CrowEntity crow : List.of(head, member)) {
			// The reference point is taken at the crow's own height, so this is the horizontal
			// radius only.
			double distance = Math.sqrt(crow.distanceToSqr(new Vec3(0.5, crow.getY(), 0.5)));
			assertTrue(crow.isCircling() && crow.isGliding());
			assertTrue(crow.getY() > 5 && distance > 2 && distance < 14, "aloft around the anchor");
		}
		assertTrue(Math.abs(Math.atan2(head.getZ() - 0.5, head.getX() - 0.5) - angle) > 0.3, "moving around it");
		// The kill and the last tick happen only once the member's tickCount plus id is even; no
		// assertion follows, so they only have to run without throwing.
		tickUntil(2, () -> (member.tickCount + member.getId()) % 2 == 0);
		head.kill();
		Host.tick(level, 1);
	}

	@Test
	void magpieHopsAndHopsAwayFromAPlayer() {
		MagpieEntity magpie = spawn(TGEntities.MAGPIE.get(), 0.5, 1, 0.5);
		// Seeding the magpie's random source makes the hop timing repeatable within the 1500-tick
		// budget.
		magpie.getRandom().setSeed(1);
		tickUntil(1500, magpie::isHopping);
		Vec3 from = magpie.position();
		double[] far = {0};
		// The first clause is never true; it only records the farthest squared distance from the
		// hop start, and the wait ends when hopping stops. The next assertion then requires the
		// landing spot to be that farthest point, within 0.5.
		tickUntil(200, () -> (far[0] = Math.max(far[0], magpie.distanceToSqr(from))) < 0 || !magpie.isHopping());
		assertEquals(far[0], magpie.distanceToSqr(from), 0.5);
		assertTrue(magpie.distanceToSqr(new Vec3(0.5, 1, 0.5)) > 0.25);

		// The player starts 5 blocks west of the magpie; after the next hop the magpie must be
		// more than one block farther away than before.
		ServerPlayer walker = player("Walker", magpie.getX() - 5, magpie.getZ());
		double before = magpie.distanceTo(walker);
		tickUntil(10, magpie::isHopping);
		tickUntil(200, () -> !magpie.isHopping());
		assertTrue(magpie.distanceTo(walker) > before + 1);
	}

	@Test
	void magpieStealsATreasureAndDropsItWhenHit() {
		MagpieEntity magpie = spawn(TGEntities.MAGPIE.get(), 0.5, 1, 0.5);
		ItemEntity treasure = new ItemEntity(level, 3.5, 1, 0.5, new ItemStack(Items.GOLD_NUGGET, 3));
		level.addFreshEntity(treasure);
		// Places the treasure 3 blocks from the magpie on the side toward x 0; with the magpie at
		// x 2.5 it lands at x -0.5, and at x exactly 0 the signum is 0, so it lands on the magpie.
		Runnable dropNearby = () -> treasure.setPos(magpie.getX() - Math.signum(magpie.getX()) * 3, 1, magpie.getZ());

		// Two 200-tick rounds, first with the mobGriefing rule off and then with corvidsStealItems
		// passed to with as false, must both leave the magpie's hand empty.
		GameRules.BooleanValue griefing = level.getGameRules().getRule(GameRules.RULE_MOBGRIEFING);
		griefing.set(false, level.getServer());
		dropNearby.run();
		Host.tick(level, 200);
		griefing.set(true, level.getServer());
		with("corvidsStealItems", false, () -> {
			dropNearby.run();
			Host.tick(level, 200);
		});
		assertTrue(magpie.getMainHandItem().isEmpty());

		dropNearby.run();
		tickUntil(600, () -> !magpie.getMainHandItem().isEmpty());
		// Only one nugget of the stack of three is taken; after the owner's hit it is dropped, so
		// all three are on the ground again inside the box.
		assertEquals(1, magpie.getMainHandItem().getCount());
		ServerPlayer owner = player("Owner", magpie.getX() + 10, magpie.getZ());
		owner.attack(magpie);
		assertTrue(magpie.getMainHandItem().isEmpty());
		assertTrue(done(owner, "magpie_loot"));
		assertEquals(3, level.getEntitiesOfClass(ItemEntity.class, new AABB(-30, -5, -30, 30, 30, 30), item -> item.getItem().is(Items.GOLD_NUGGET))
				.stream().mapToInt(item -> item.getItem().getCount()).sum());
		// The magpie takes another nugget, then 6 damage from a player 20 blocks away kills it and
		// still grants that player magpie_loot.
		tickUntil(600, () -> !magpie.getMainHandItem().isEmpty());
		ServerPlayer hunter = player("Hunter", 20, 20);
		magpie.hurt(magpie.damageSources().playerAttack(hunter), 6);
		assertTrue(magpie.isDeadOrDying() && done(hunter, "magpie_loot"));
	}

	@Test
	void ravenTakesAGravestoneAsHomeAndWitnessesGetTheAdvancement() {
		BlockPos grave = new BlockPos(4, 1, 0);
		level.setBlock(grave, TGBlocks.GRAVESTONE.get().defaultBlockState(), Block.UPDATE_ALL);
		ServerPlayer witness = player("Witness", 4.5, 3.5);
		witness.setShiftKeyDown(true);
		CorvidEntity raven = spawn(TGEntities.RAVEN.get(), 0.5, 12, 0.5);

		tickUntil(2000, raven::isPerched);
		Host.tick(level, 2);
		// Two ticks after perching the raven must not already be preparing to take off.
		assertFalse(raven.isPreparingTakeoff());
		tickUntil(2000, () -> raven.getHome() != null);
		assertTrue(raven.isPerched());
		// The home is the block above the gravestone, so its below() is the grave itself.
		assertEquals(grave, raven.getHome().below());
		tickUntil(40, () -> done(witness, "raven_on_gravestone"));
	}

	@Test
	void ravenWatchesPecksTakesOffAndLands() {
		level.setBlock(BlockPos.ZERO, Blocks.FARMLAND.defaultBlockState(), Block.UPDATE_ALL);
		CorvidEntity raven = spawn(TGEntities.RAVEN.get(), 0.5, 1, 0.5);
		ServerPlayer walker = player("Walker", 6.5, 0.5);
		tickUntil(40, () -> raven.getFlightState() == FlightState.WATCH);
		tickUntil(600, raven::isPecking);

		// Bringing the walker from 6 to 2 blocks away makes the raven leave; the states seen until
		// it lands must include FLY and LAND, and it must end west of x -5, away from the player.
		walker.setPos(2.5, 1, 0.5);
		Set<FlightState> seen = EnumSet.noneOf(FlightState.class);
		tickUntil(400, () -> {
			seen.add(raven.getFlightState());
			return raven.isLanding() && raven.onGround();
		});
		tickUntil(40, () -> raven.getFlightState() == FlightState.IDLE);
		assertTrue(seen.containsAll(EnumSet.of(FlightState.FLY, FlightState.LAND)), seen::toString);
		assertTrue(raven.getX() < -5, "flew away from the player");
	}

	@Test
	void deathInTheAirFallsBeforeTheBodyGoes() {
		CorvidEntity grounded = spawn(TGEntities.RAVEN.get(), 0.5, 1, 0.5);
		CorvidEntity aloft = spawn(TGEntities.RAVEN.get(), 4.5, 40, 0.5);
		Host.tick(level, 2);
		grounded.kill();
		aloft.kill();
		// The grounded raven's body goes about 37 ticks after death, within one, while the one
		// killed at y 40 is still present then and is removed only after falling to the floor at y
		// 1.
		assertEquals(37, tickUntil(100, grounded::isRemoved), 1);
		assertFalse(aloft.isRemoved());
		tickUntil(100, aloft::isRemoved);
		assertEquals(1, aloft.getY(), 0.01);
	}

	@Test
	@SuppressWarnings("unchecked")
	void spawnRuleNeedsSkyAndFooting() {
		EntityType<CrowEntity> type = TGEntities.CROW.get();
		SpawnPlacements.SpawnPredicate<CrowEntity> rule =
				(SpawnPlacements.SpawnPredicate<CrowEntity>) Host.start().spawnPlacements.getPlacements().get(type).predicate();
		BlockPos pos = new BlockPos(3, 1, 3);
		// (3,1,3) stands on the stone floor under open sky and passes; five blocks up there is no
		// footing, and a stone block three above the original spot covers the sky.
		assertTrue(rule.test(type, level, MobSpawnType.NATURAL, pos, level.getRandom()));
		assertFalse(rule.test(type, level, MobSpawnType.NATURAL, pos.above(5), level.getRandom()));
		level.setBlock(pos.above(3), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		assertFalse(rule.test(type, level, MobSpawnType.NATURAL, pos, level.getRandom()));
	}
}
