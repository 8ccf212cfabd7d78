/*
 * Drives the mod's blocks in a fresh test level through a joined player: lighting and putting out
 * smoldering wood by tool, charge, bucket and splash potion, stripping the log, particles under
 * their config switch, the dark iron door switch, the sarcophagus lid, and the advancement
 * helpers. Each test gets its own level and player from the instance fields, and the helpers place
 * a block at one fixed position and use an item on its top face.
 */
package com.garnorio.graveyard.blocks;

import static com.garnorio.graveyard.Tests.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.blockentities.SarcophagusBlockEntity;
import com.garnorio.graveyard.init.*;

import host.Host;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BlocksTest {
	private final ServerLevel level = Host.newLevel();
	private final ServerPlayer player = Host.join(level, "Keeper");
	private final BlockPos pos = new BlockPos(2, 0, 0);

	{
		level.setBlockAndUpdate(BlockPos.ZERO.below(), Blocks.STONE.defaultBlockState());
	}

	private void place(BlockState state) {
		level.setBlockAndUpdate(pos, state);
	}

	private void planks(boolean lit) {
		place(TGOverrunVillage.SMOLDERING_PLANKS.get().defaultBlockState().setValue(SmolderingWood.SMOLDERING, lit));
	}

	private ItemStack use(Item item) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		// Uses the item on the top face of the block at pos and returns what is left in the hand,
		// so tests can check damage or consumption.
		player.useItemOn(pos, Direction.UP, InteractionHand.MAIN_HAND);
		return player.getMainHandItem();
	}

	private boolean lit() {
		return level.getBlockState(pos).getValue(SmolderingWood.SMOLDERING);
	}

	private boolean seen(ParticleOptions type) {
		// A null type matches any particle, which the debris test uses to check for particles of
		// any kind.
		return level.particles.stream().anyMatch(p -> type == null || p.type() == type);
	}

	@Test
	void flintAndSteelLightsSmolderingWoodAndAShovelPutsItOut() {
		planks(false);
		// Lighting costs the flint and steel one point of durability.
		assertEquals(1, use(Items.FLINT_AND_STEEL).getDamageValue());
		assertTrue(lit());
		// Lit planks give off light level 3.
		assertEquals(3, level.getBlockState(pos).getLightEmission());
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.FLINTANDSTEEL_USE));
		// Lighting grants only the ignite advancement; the extinguish one waits for the shovel
		// below.
		assertTrue(done(player, "ignite_smoldering") && !done(player, "extinguish_smoldering"));
		assertEquals(1, use(Items.IRON_SHOVEL).getDamageValue());
		assertFalse(lit());
		assertTrue(done(player, "extinguish_smoldering"));
	}

	@Test
	void aFireChargeIsUsedUpOutsideCreativeAndWaterPutsOut() {
		planks(false);
		// Outside creative the fire charge is used up, leaving an empty hand.
		assertTrue(use(Items.FIRE_CHARGE).isEmpty() && lit());
		// The bucket still reads as a water bucket after putting the planks out.
		assertTrue(use(Items.WATER_BUCKET).is(Items.WATER_BUCKET) && !lit());
		player.setGameMode(GameType.CREATIVE);
		// In creative the charge stays in the hand.
		assertTrue(use(Items.FIRE_CHARGE).is(Items.FIRE_CHARGE) && lit());
		// In adventure mode the shovel leaves the wood lit, as the next assertion checks.
		player.setGameMode(GameType.ADVENTURE);
		use(Items.IRON_SHOVEL);
		assertTrue(lit());
	}

	@Test
	void anAxeStripsTheSmolderingLog() {
		place(TGOverrunVillage.SMOLDERING_LOG.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X).setValue(SmolderingWood.SMOLDERING, true));
		use(Items.IRON_AXE);
		// Stripping has to keep both the X axis and the lit flag of the original log.
		assertEquals(TGOverrunVillage.STRIPPED_SMOLDERING_LOG.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X)
				.setValue(SmolderingWood.SMOLDERING, true), level.getBlockState(pos));
	}

	@Test
	void aSplashPotionPutsOutSmolderingWoodForItsThrower() {
		planks(true);
		ThrownPotion potion = new ThrownPotion(level, player);
		// Centred over the block at (2, 0, 0) and one block up, moving one block down per tick, so
		// it lands well within the three ticks that follow.
		potion.setPos(2.5, 1.5, 0.5);
		potion.setDeltaMovement(0, -1, 0);
		level.addFreshEntity(potion);
		Host.tick(level, 3);
		assertFalse(lit());
		// The potion's thrower earns the advancement, even though the player never touched the
		// block.
		assertTrue(done(player, "extinguish_smoldering"));
	}

	@Test
	void litWoodSmokesOnTheClientWithAshOnlyWhileItsSwitchIsOn() {
		planks(true);
		// Forty ticks give the random display ticks enough chances to spawn both smoke and ash.
		Host.tick(level, 40);
		assertTrue(seen(ParticleTypes.LARGE_SMOKE) && seen(ParticleTypes.ASH));
		level.particles.clear();
		with(SmolderingWood.ASH_CONFIG_KEY, false, () -> Host.tick(level, 40));
		// With the ash switch off, smoke still appears but neither kind of ash does.
		assertTrue(seen(ParticleTypes.LARGE_SMOKE) && !seen(ParticleTypes.ASH) && !seen(ParticleTypes.WHITE_ASH));
	}

	@Test
	void debrisSmokesOnTheClientUnlessCovered() {
		place(TGOverrunVillage.SMOLDERING_DEBRIS.get().defaultBlockState());
		Host.tick(level, 100);
		assertTrue(seen(null));
		level.particles.clear();
		// A solid block directly above the debris stops its particles.
		level.setBlockAndUpdate(pos.above(), Blocks.STONE.defaultBlockState());
		Host.tick(level, 100);
		assertFalse(seen(null));
	}

	@Test
	void theDarkIronDoorOpensByHandOnlyWithItsSwitchOn() {
		place(TGBlocks.DARK_IRON_DOOR.get().defaultBlockState());
		// An empty hand does not open the door while the switch is off.
		player.useItemOn(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
		assertFalse(level.getBlockState(pos).getValue(DoorBlock.OPEN));
		with("darkIronOpensByHand", true, () -> player.useItemOn(pos, Direction.NORTH, InteractionHand.MAIN_HAND));
		assertTrue(level.getBlockState(pos).getValue(DoorBlock.OPEN));
		place(TGBlocks.GRASS_BLOCK.get().defaultBlockState());
		// Picking the mod's grass block gives the vanilla grass block item.
		assertTrue(TGBlocks.GRASS_BLOCK.get().getCloneItemStack(level, pos, level.getBlockState(pos)).is(Items.GRASS_BLOCK));
	}

	@Test
	void theSarcophagusOpensAndClosesOnUse() {
		place(TGBlocks.SARCOPHAGUS.get().defaultBlockState());
		SarcophagusBlockEntity sarcophagus = (SarcophagusBlockEntity) level.getBlockEntity(pos);
		player.useItemOn(pos, Direction.UP, InteractionHand.MAIN_HAND);
		Host.tick(level, 5);
		// Read with partial tick 1, the lid is half open after five ticks and fully open after
		// fifteen; the second use closes it again within ten ticks.
		assertEquals(0.5f, sarcophagus.getLidProgress(1), 1e-4);
		Host.tick(level, 10);
		assertEquals(1f, sarcophagus.getLidProgress(1));
		player.useItemOn(pos, Direction.UP, InteractionHand.MAIN_HAND);
		Host.tick(level, 10);
		assertEquals(0f, sarcophagus.getLidProgress(1));
	}

	@Test
	void triggerNearbyReachesThePlayersInRangeAndStepsCountToTen() {
		ServerPlayer far = Host.join(level, "Far");
		// With radius 12 around the origin, the player at distance 11 is reached and the one at 13
		// is not.
		player.setPos(11, 0, 0);
		far.setPos(13, 0, 0);
		TGAdvancements.triggerNearby(level, Vec3.ZERO, 12, TGAdvancements.TORMENTED_VILLAGER_DAWN);
		assertTrue(done(player, "tormented_villager_dawn") && !done(far, "tormented_villager_dawn"));
		// Nine of ten steps leave the advancement unfinished, and the tenth completes it.
		for (int i = 0; i < 9; i++) TGAdvancements.grantNextStep(player, TGAdvancements.REDEEM_TEN_ADVANCEMENT, 10);
		assertFalse(done(player, TGAdvancements.REDEEM_TEN_ADVANCEMENT.getPath()));
		TGAdvancements.grantNextStep(player, TGAdvancements.REDEEM_TEN_ADVANCEMENT, 10);
		assertTrue(done(player, TGAdvancements.REDEEM_TEN_ADVANCEMENT.getPath()));
	}
}
