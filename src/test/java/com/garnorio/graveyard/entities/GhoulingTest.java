/*
 * Tests the Ghouling and its white bone staff: summoning a Ghouling bonded to its owner, drawing
 * it into the staff and releasing it, sitting, calling and the automatic recall, attack and
 * collect orders, melee timing, saving and importing owner bindings, and the locked staff recipe.
 * Each instance gets a stone floor and an owner holding one staff stack; summon uses the staff on
 * a floor block and finds the new Ghouling by the UUID stored on that stack. Feedback is checked
 * through the packets the player's client received, mostly the last system chat message, via last
 * and said.
 */
package com.garnorio.graveyard.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.init.*;
import com.garnorio.graveyard.item.LegacyItemData;
import com.mojang.authlib.GameProfile;

import host.Host;

import java.nio.file.Files;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.Mth;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class GhoulingTest {
	private final ServerLevel level = Host.newLevel();
	private final ServerPlayer owner;
	/**
	 * One stack is shared by the owner's hand and summon, so data the staff writes when used is
	 * read back from this same object.
	 */
	private final ItemStack staff = new ItemStack(BuiltInRegistries.ITEM.get(Graveyard.id("white_bone_staff")));

	GhoulingTest() {
		for (int x = -40; x <= 40; x++) for (int z = -8; z <= 40; z++) level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		owner = Host.join(level, "Owner" + level.dimension().location().getPath());
		owner.setPos(0.5, 1, 0.5);
		owner.setItemInHand(InteractionHand.MAIN_HAND, staff);
	}

	private GhoulingEntity summon(int x, int z) {
		assertEquals(InteractionResult.SUCCESS, owner.useItemOn(new BlockPos(x, 0, z), Direction.UP, InteractionHand.MAIN_HAND));
		// 45 ticks lets the summon complete before the entity is looked up by UUID.
		Host.tick(level, 45);
		return (GhoulingEntity) level.getEntity(LegacyItemData.ghoulingUuid(staff));
	}

	private static <T> T last(ServerPlayer player, Class<T> type) {
		// Keeps only the received packets of the requested type and returns the newest; if none
		// arrived, get throws and the test fails.
		List<T> got = player.connection.client.received.stream().filter(type::isInstance).map(type::cast).toList();
		return got.get(got.size() - 1);
	}

	private void said(ServerPlayer player, String key) {
		assertEquals(Component.translatable(key).getString(), last(player, ClientboundSystemChatPacket.class).content().getString());
	}

	private void aim(ServerPlayer player, Vec3 at) {
		Vec3 d = at.subtract(player.getEyePosition());
		// Minecraft yaw 0 faces +z, so the atan2 angle in degrees is shifted by 90; a target
		// straight toward +z gives 90 minus 90, yaw 0. Pitch is negative when the target is above
		// the eye.
		player.setYRot((float) (Mth.atan2(d.z, d.x) * Mth.RAD_TO_DEG) - 90);
		player.setXRot((float) (-Mth.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z)) * Mth.RAD_TO_DEG));
	}

	private ItemEntity aimAtBone() {
		ItemEntity bone = new ItemEntity(level, 0.5, 1, 6.5, new ItemStack(Items.BONE));
		// Clearing the item's starting motion keeps it on the spot the owner aims at.
		bone.setDeltaMovement(Vec3.ZERO);
		level.addFreshEntity(bone);
		aim(owner, bone.position());
		return bone;
	}

	@Test
	void staffSummonsABondedGhoulingRespawnsItAndObeysOnlyItsOwner() {
		GhoulingEntity ghouling = summon(2, 2);
		assertTrue(ghouling.isOwner(owner));
		said(owner, "entity.graveyard.ghouling.spawn");

		ServerPlayer thief = Host.join(level, "Thief");
		thief.setItemInHand(InteractionHand.MAIN_HAND, staff.copy());
		// Even a copy of the bonded staff fails for another player, who is told the Ghouling only
		// obeys its owner.
		assertEquals(InteractionResult.FAIL, thief.useItemOn(new BlockPos(3, 0, 3), Direction.UP, InteractionHand.MAIN_HAND));
		said(thief, "entity.graveyard.ghouling.obey");

		// 1000 out-of-world damage kills it; 25 ticks later its binding is gone, and the next
		// summon yields a Ghouling with a new UUID and the respawn message.
		ghouling.hurt(ghouling.damageSources().fellOutOfWorld(), 1000);
		Host.tick(level, 25);
		assertNull(GhoulingBindings.get(level).get(ghouling.getUUID()));
		GhoulingEntity next = summon(4, 4);
		assertNotEquals(ghouling.getUUID(), next.getUUID());
		said(owner, "entity.graveyard.ghouling.respawn");
	}

	@Test
	void holdingTheStaffDrawsTheGhoulingInAndAClickReleasesIt() {
		GhoulingEntity ghouling = summon(2, 2);
		// Using the staff on the Ghouling and holding for 35 ticks draws it in: the entity is
		// removed, the staff marks it stored and the binding remains, so a later use on a block
		// brings back the same UUID.
		owner.interactOn(ghouling, InteractionHand.MAIN_HAND);
		Host.tick(level, 35);
		assertTrue(ghouling.isRemoved());
		assertTrue(LegacyItemData.isStored(staff));
		assertNotNull(GhoulingBindings.get(level).get(ghouling.getUUID()));
		owner.releaseUsingItem();
		Host.tick(level, 25);

		owner.useItemOn(new BlockPos(-3, 0, 3), Direction.UP, InteractionHand.MAIN_HAND);
		said(owner, "entity.graveyard.ghouling.released");
		assertInstanceOf(GhoulingEntity.class, level.getEntity(ghouling.getUUID()));
	}

	@Test
	void aGhoulingTooHeavyForTheStaffStaysOut() {
		GhoulingEntity ghouling = summon(2, 2);
		owner.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.CHEST));
		// Using a chest from the off hand on the Ghouling gives it its coffin.
		owner.interactOn(ghouling, InteractionHand.OFF_HAND);
		// The same number of entries that fills the coffin with redstone below, each holding a
		// string of about 60000 characters, makes the contents too heavy; drawing it in then fails
		// with too_heavy and a stop-sound packet for the draw sound.
		for (int i = 0; i < 27; i++) {
			ItemStack heavy = new ItemStack(Items.BONE);
			CompoundTag data = new CompoundTag();
			data.putString("weight", "x".repeat(60_000) + i);
			heavy.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
			ghouling.storeInCoffin(new ItemEntity(level, 2, 1, 2, heavy));
		}
		owner.interactOn(ghouling, InteractionHand.MAIN_HAND);
		Host.tick(level, 35);
		assertFalse(ghouling.isRemoved());
		said(owner, "entity.graveyard.ghouling.too_heavy");
		assertEquals(TGSounds.GHOULING_SOUL_DRAW.get().getLocation(), last(owner, ClientboundStopSoundPacket.class).getName());
	}

	@Test
	void aShortPressTogglesSitting() {
		GhoulingEntity ghouling = summon(2, 2);
		owner.interactOn(ghouling, InteractionHand.MAIN_HAND);
		// Releasing after only 3 ticks counts as a short press, which sets sitting, and the
		// binding records the sitting flag.
		Host.tick(level, 3);
		owner.releaseUsingItem();
		assertTrue(ghouling.isSitting());
		assertTrue(GhoulingBindings.get(level).get(ghouling.getUUID()).sitting());
	}

	@Test
	void sneakUseCallsALoadedGhoulingAndParksACallForAnUnloadedOne() {
		GhoulingEntity ghouling = summon(2, 2);
		ghouling.setSitting(true);
		// 30 blocks off on each axis puts it far from the owner; sneak-use must bring it within 2
		// blocks, squared 4, and make it stand.
		ghouling.moveTo(30.5, 1, 30.5);
		owner.setShiftKeyDown(true);
		owner.useItem(InteractionHand.MAIN_HAND);
		assertTrue(ghouling.distanceToSqr(owner) < 4, "fetched to its owner");
		assertFalse(ghouling.isSitting());

		Host.tick(level, 15);
		// Once it is removed as unloaded, the call is parked with a message, and 205 ticks later
		// the owner is told the Ghouling is lost.
		ghouling.remove(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		owner.useItem(InteractionHand.MAIN_HAND);
		said(owner, "entity.graveyard.ghouling.call");
		Host.tick(level, 205);
		said(owner, "entity.graveyard.ghouling.lost");
	}

	@Test
	void theQuietRecallFetchesOnlyAFreeGhoulingFarAwayWhileItsOwnerStands() {
		GhoulingEntity ghouling = summon(2, 2);
		ghouling.setSitting(true);
		ghouling.moveTo(30.5, 1, 30.5);
		Host.tick(level, 45);
		// The recall is checked in order: sitting, it stays beyond 24 blocks; standing while the
		// owner flies, it still stays; with the owner grounded it is fetched within 16 blocks.
		assertTrue(ghouling.distanceToSqr(owner) > 24 * 24, "a sitting Ghouling stays");
		ghouling.setSitting(false);
		owner.getAbilities().flying = true;
		Host.tick(level, 45);
		assertTrue(ghouling.distanceToSqr(owner) > 24 * 24, "not while the owner is airborne");
		owner.getAbilities().flying = false;
		Host.tick(level, 45);
		assertTrue(ghouling.distanceToSqr(owner) < 16 * 16, "fetched");

		ghouling.remove(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		// With the Ghouling unloaded for 40 × 6 ticks, the staff counts 5 fetch misses and the
		// owner is told the recall gave up.
		Host.tick(level, 40 * 6);
		assertEquals(5, LegacyItemData.fetchMisses(staff));
		said(owner, "entity.graveyard.ghouling.gave_up");
	}

	@Test
	void theStaffSendsTheGhoulingToAttackOrToCollectIntoItsCoffin() {
		GhoulingEntity ghouling = summon(-6, -6);
		ghouling.setSitting(true);
		ItemEntity bone = aimAtBone();
		owner.useItem(InteractionHand.MAIN_HAND);
		// Without a coffin an order aimed at the bone answers no_coffin; after a chest is given
		// the same order answers collect and the bone is gone within 120 ticks.
		said(owner, "entity.graveyard.ghouling.no_coffin");

		owner.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.CHEST));
		owner.interactOn(ghouling, InteractionHand.OFF_HAND);
		Host.tick(level, 15);
		owner.useItem(InteractionHand.MAIN_HAND);
		said(owner, "entity.graveyard.ghouling.collect");
		Host.tick(level, 120);
		assertTrue(bone.isRemoved(), "collected");
		ghouling.moveTo(-5.5, 1, -5.5);
		ghouling.setSitting(true);

		// 27 stacks of 64 redstone fill the coffin, so a collect order at a new bone now answers
		// coffin_full.
		for (int i = 0; i < 27; i++) ghouling.storeInCoffin(new ItemEntity(level, 0, 1, 0, new ItemStack(Items.REDSTONE, 64)));
		ItemEntity stone = aimAtBone();
		Host.tick(level, 15);
		owner.useItem(InteractionHand.MAIN_HAND);
		said(owner, "entity.graveyard.ghouling.coffin_full");

		// The second bone is discarded so the owner's aim, one block above the foe's feet, hits
		// the player rather than an item.
		stone.discard();
		ServerPlayer foe = Host.join(level, "Foe");
		foe.setPos(0.5, 1, 8.5);
		aim(owner, foe.position().add(0, 1, 0));
		Host.tick(level, 15);
		owner.useItem(InteractionHand.MAIN_HAND);
		said(owner, "entity.graveyard.ghouling.kill");
		assertSame(foe, ghouling.getTarget());
	}

	@Test
	void bothMeleeGoalsStrikeWhenTheirAttackAnimationLands() {
		GhoulingEntity ghouling = summon(2, 2);
		// The Ghouling's hit lands 12 ticks after its attack animation starts, the Nightmare's 10;
		// the Nightmare is placed at x -20.5, far from the Ghouling.
		assertEquals(12, ticksUntilHurt(ghouling, 0.5, ghouling::getAttackAnimTimer));
		NightmareEntity nightmare = TGEntities.NIGHTMARE.get().create(level);
		level.addFreshEntity(nightmare);
		assertEquals(10, ticksUntilHurt(nightmare, -20.5, nightmare::getAttackAnimTimer));
	}

	/**
	 * Places the attacker at z 10.5 and a freshly joined victim one block toward +z, with a name
	 * unique per attacker, then ticks up to 59 times. The tick at which the animation timer is
	 * first positive is kept, and the gap to the first health drop is returned; a drop before any
	 * swing returns the tick itself.
	 */
	private int ticksUntilHurt(Mob attacker, double x, java.util.function.IntSupplier swinging) {
		attacker.moveTo(x, 1, 10.5);
		LivingEntity victim = Host.join(level, "Victim" + attacker.getId());
		victim.setPos(x, 1, 11.5);
		attacker.setTarget(victim);
		float health = victim.getHealth();
		int swing = 0;
		for (int tick = 1; tick < 60; tick++) {
			Host.tick(level, 1);
			if (swing == 0 && swinging.getAsInt() > 0) swing = tick;
			if (victim.getHealth() < health) return tick - swing;
		}
		return fail("no hit");
	}

	@Test
	void bindingsAreSavedLoadedAndImportedFromTheLegacyFile() throws Exception {
		UUID ghouling = UUID.randomUUID(), player = UUID.randomUUID();
		var root = level.getServer().getWorldPath(LevelResource.ROOT);
		Files.createDirectories(root);
		// The legacy file holds one valid ghouling:player pair and one line without a pair.
		Files.writeString(root.resolve("graveyardGhoulingUUIDmapping.txt"), ghouling + ":" + player + "\nnot a pair\n");
		MinecraftServer server = new MinecraftServer();
		// Getting the bindings on a new server's overworld imports the legacy file; after saving,
		// the file is deleted and a third server must load the same owner from saved data alone,
		// with no position for it.
		GhoulingBindings imported = GhoulingBindings.get(server.overworld());
		assertEquals(player, imported.get(ghouling).owner());
		server.overworld().getDataStorage().save();

		Files.delete(root.resolve("graveyardGhoulingUUIDmapping.txt"));
		GhoulingBindings loaded = GhoulingBindings.get(new MinecraftServer().overworld());
		assertEquals(player, loaded.get(ghouling).owner());
		assertNull(loaded.get(ghouling).pos());
	}

	@Test
	void aLockedStaffRecipeCannotBeCraftedUntilThePlayerKnowsIt() {
		CraftingMenu menu = new CraftingMenu(1, owner.getInventory());
		List<net.minecraft.world.item.Item> grid = List.of(Items.SKELETON_SKULL, Items.BONE, Items.BONE);
		// Crafting slots 1 to 3 get a skeleton skull and two bones, the staff recipe; slot 0 is
		// the result.
		for (int i = 0; i < 3; i++) menu.slots.get(1 + i).set(new ItemStack(grid.get(i)));
		menu.slotsChanged(null);
		assertTrue(menu.slots.get(0).getItem().isEmpty(), "locked");
		// The locked result is also sent to the owner's client as an empty slot.
		assertTrue(last(owner, ClientboundContainerSetSlotPacket.class).itemStack().isEmpty(), "emptied on the client");

		var recipe = level.getServer().getRecipeManager().byKey(Graveyard.id("white_bone_staff")).orElseThrow();
		owner.awardRecipes(List.of(recipe));
		menu.slotsChanged(null);
		assertTrue(menu.slots.get(0).getItem().is(staff.getItem()));
		assertTrue(menu.slots.get(0).mayPickup(owner));

		ServerPlayer stranger = Host.join(level, "Stranger");
		assertFalse(menu.slots.get(0).mayPickup(stranger));
		// Player is abstract, so an anonymous subclass on the stranger's client level acts as a
		// client-side player for the pickup check.
		Player local = new Player(stranger.connection.client.getLevel(), BlockPos.ZERO, 0, new GameProfile(stranger.getUUID(), "Stranger")) {
			public boolean isCreative() { return false; }
		};
		assertTrue(menu.slots.get(0).mayPickup(local), "a client-side player is never blocked");
		// Shift-clicking the result gives the stranger nothing but gives the owner, who knows the
		// recipe, the staff.
		assertTrue(menu.quickMoveStack(stranger, 0).isEmpty());
		assertFalse(menu.quickMoveStack(owner, 0).isEmpty());
	}
}
