/*
 * Tests the mod's world-side behaviour: structure processors that rename jigsaw pools, drop
 * waterlogging and swap wither skeleton spawners, the upgrade of old level data, entity chunks and
 * mob saves, and spawn rules gated by config and biome. Each test instance gets its own
 * ServerLevel from Host.newLevel and builds in it a three-block crypt template, which the
 * processor tests then inspect and place. Tags are written with the nbt and list helpers, and
 * config keys are passed to Tests.with together with the assertions they affect.
 */
package com.garnorio.graveyard.world;

import static com.garnorio.graveyard.Tests.with;
import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.config.GraveyardConfig;
import com.garnorio.graveyard.entities.LegacyEntityData;
import com.garnorio.graveyard.init.*;
import com.garnorio.graveyard.world.processors.*;
import com.mojang.serialization.Dynamic;

import host.Host;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.datafix.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.storage.SimpleRegionStorage;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.level.storage.LevelStorageSource;

import org.junit.jupiter.api.Test;

class WorldTest {
	/**
	 * JUnit makes a new instance for each test method by default, so every test starts on a fresh
	 * level and template manager.
	 */
	private final ServerLevel level = Host.newLevel();
	private final StructureTemplateManager templates = new StructureTemplateManager();

	{
		// The template's first block is waterlogged dark iron bars at the origin, the block the
		// waterlogging checks look at.
		level.setBlockAndUpdate(BlockPos.ZERO, TGBlocks.DARK_IRON_BARS.get().defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, true));
		for (String pool : List.of("old", "kept")) {
			// Jigsaws are placed by name length: "old" lands at x = 1 and "kept" at x = 2, next to
			// the bars at x = 0, filling the 3 by 1 by 1 box captured below.
			BlockPos pos = new BlockPos(pool.length() - 2, 0, 0);
			level.setBlockAndUpdate(pos, Blocks.JIGSAW.defaultBlockState());
			// An anonymous block entity whose saved tag holds only the pool id, so the captured
			// template gives each jigsaw a "pool" entry for pools() to read.
			level.setBlockEntity(new BlockEntity(BlockEntityType.SIGN, pos, Blocks.JIGSAW.defaultBlockState()) {
				@Override
				protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
					tag.putString("pool", "graveyard:" + pool);
				}
			});
		}
		// Copies the three blocks and their block entity tags, without entities, into the template
		// named graveyard:crypt.
		templates.getOrCreate(Graveyard.id("crypt")).fillFromWorld(level, BlockPos.ZERO, new Vec3i(3, 1, 1), false, null);
	}

	/**
	 * Builds a compound tag from alternating keys and values: a Tag is stored as is, a String as a
	 * string, and any other value must be a Number and is narrowed to a byte, so 2 becomes byte 2
	 * and -1 byte -1; an odd argument count or another value type throws.
	 */
	private static CompoundTag nbt(Object... entries) {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < entries.length; i += 2) {
			String key = (String) entries[i];
			if (entries[i + 1] instanceof Tag value) tag.put(key, value);
			else if (entries[i + 1] instanceof String value) tag.putString(key, value);
			else tag.putByte(key, ((Number) entries[i + 1]).byteValue());
		}
		return tag;
	}

	private static ListTag list(Tag... tags) {
		ListTag list = new ListTag();
		list.addAll(List.of(tags));
		return list;
	}

	/**
	 * Wraps the processors in a direct holder, so no registry lookup is involved.
	 */
	private static SinglePoolElement element(StructureProcessor... processors) {
		return element(Holder.direct(new StructureProcessorList(List.of(processors))));
	}

	private static SinglePoolElement element(Holder<StructureProcessorList> processors) {
		// A single pool element on the crypt template with rigid projection; every processor check
		// goes through here.
		return StructurePoolElement.single("graveyard:crypt", processors).apply(StructureTemplatePool.Projection.RIGID);
	}

	private Set<String> pools(SinglePoolElement element) {
		// Reads the "pool" string of every jigsaw the element yields, collected into a set so the
		// shuffled order does not matter.
		return element.getShuffledJigsawBlocks(templates, BlockPos.ZERO, Rotation.NONE, RandomSource.create()).stream()
				.map(info -> info.nbt().getString("pool")).collect(Collectors.toSet());
	}

	private static StructurePlaceSettings settings(SinglePoolElement element) {
		// Requests APPLY_WATERLOGGING over an unbounded box, so any other liquid setting in the
		// result comes from the element's processors.
		return element.getSettings(Rotation.NONE, BoundingBox.infinite(), LiquidSettings.APPLY_WATERLOGGING, false);
	}

	@Test
	void poolAliasesRewriteJigsawPoolsAndWaterRemovingProcessorsPlaceDry() {
		// The alias maps only old to new, so kept must pass through unchanged.
		assertEquals(Set.of("graveyard:new", "graveyard:kept"), pools(element(new PoolAliasProcessor(Map.of(Graveyard.id("old"), Graveyard.id("new"))))));
		// A stand-alone reference with no value bound: the element must still list its pools
		// unchanged and keep the requested liquid setting rather than fail.
		SinglePoolElement unbound = element(Holder.Reference.createStandAlone(ResourceKey.create(Registries.PROCESSOR_LIST, Graveyard.id("none"))));
		assertEquals(Set.of("graveyard:old", "graveyard:kept"), pools(unbound));
		assertEquals(LiquidSettings.APPLY_WATERLOGGING, settings(unbound).getLiquidSettings());
		// An empty processor list keeps the requested waterlogging as well; only the crypt
		// processor below switches it off.
		assertEquals(LiquidSettings.APPLY_WATERLOGGING, settings(element()).getLiquidSettings());
		assertEquals(LiquidSettings.IGNORE_WATERLOGGING, settings(element(new RemoveWaterloggedCryptProcessor())).getLiquidSettings());

		BlockPos at = new BlockPos(0, 10, 0);
		// Water at the target spot: the bars, waterlogged in the template and placed into water,
		// must still come out dry.
		level.setBlockAndUpdate(at, Blocks.WATER.defaultBlockState());
		// Flag 2 sends the change to clients without neighbour updates.
		templates.getOrCreate(Graveyard.id("crypt")).placeInWorld(level, at, at, settings(element(new RemoveWaterloggedProcessor())), RandomSource.create(), 2);
		assertFalse(level.getBlockState(at).getValue(BlockStateProperties.WATERLOGGED));
	}

	private CompoundTag process(BlockState state, CompoundTag nbt) {
		StructureTemplate.StructureBlockInfo info = new StructureTemplate.StructureBlockInfo(BlockPos.ZERO, state, nbt);
		// Runs the spawner processor on one block at the origin with default settings and returns
		// the resulting tag.
		return SwitchSpawnerProcessor.INSTANCE.processBlock(level, BlockPos.ZERO, BlockPos.ZERO, info, info, new StructurePlaceSettings()).nbt();
	}

	@Test
	void witherSkeletonSpawnersSwitchOnlyWithTheSwitchOn() {
		CompoundTag data = nbt("entity", nbt("id", "minecraft:wither_skeleton"));
		CompoundTag plain = nbt("SpawnData", data);
		// Without the switch the processor must hand back the very same tag object, not a copy.
		assertSame(plain, process(Blocks.SPAWNER.defaultBlockState(), plain));
		with("disableWitherSkeletonSpawner", true, () -> {
			// Only the entity id changes; equality of the whole tag shows that nothing else is
			// added.
			assertEquals(nbt("SpawnData", nbt("entity", nbt("id", "minecraft:skeleton"))), process(Blocks.SPAWNER.defaultBlockState(), plain));
			CompoundTag potentials = process(Blocks.SPAWNER.defaultBlockState(), nbt("SpawnPotentials", list(nbt("data", data))));
			// 10 is the compound tag type id; the id inside each SpawnPotentials entry's data is
			// switched too.
			assertEquals("minecraft:skeleton", potentials.getList("SpawnPotentials", 10).getCompound(0).getCompound("data").getCompound("entity").getString("id"));
			// Only spawners are touched: another block keeps its tag object.
			assertSame(plain, process(Blocks.STONE.defaultBlockState(), plain));
		});
		// The shared input tag must be unchanged after all of this, so the processor has to edit
		// copies.
		assertEquals("minecraft:wither_skeleton", data.getCompound("entity").getString("id"));
	}

	@Test
	void oldLevelDataLosesThePastDimension() {
		// A level save naming the overworld and the mod's graveyard:past dimension.
		CompoundTag levelData = nbt("WorldGenSettings", nbt("dimensions", nbt("minecraft:overworld", new CompoundTag(), "graveyard:past", new CompoundTag())));
		// Only the overworld must be left after reading it.
		assertEquals(Set.of(ResourceLocation.withDefaultNamespace("overworld")),
				LevelStorageSource.getLevelDataAndDimensions(new Dynamic<>(NbtOps.INSTANCE, levelData)).dimensions());
		// A save with no WorldGenSettings yields no dimensions instead of failing.
		assertEquals(Set.of(), LevelStorageSource.getLevelDataAndDimensions(new Dynamic<>(NbtOps.INSTANCE, nbt("LevelName", "old"))).dimensions());
	}

	private static CompoundTag oldMob(String id) {
		// An entity in the older item format: HandItems holding one bone under the capitalised
		// Count key, stored as a byte by nbt().
		return nbt("id", id, "HandItems", list(nbt("id", "minecraft:bone", "Count", 1)));
	}

	@Test
	void entityChunksAreUpgradedAroundTheModsEntities() {
		SimpleRegionStorage storage = new SimpleRegionStorage(DataFixers.getDataFixer(), DataFixTypes.ENTITY_CHUNK);
		// Upgrades from data version 3465 an entity chunk holding the raven first and a zombie
		// second.
		ListTag entities = storage.upgradeChunkTag(nbt("Entities", list(oldMob("graveyard:raven"), oldMob("minecraft:zombie"))), 3465).getList("Entities", 10);
		// The upgraded zombie, now with the lowercase count key, is expected first.
		assertTrue(entities.getCompound(0).getList("HandItems", 10).getCompound(0).contains("count"));
		// The raven is expected second and exactly as saved, old Count key included, so the mod's
		// entities are kept out of the upgrade and placed after the others.
		assertEquals(oldMob("graveyard:raven"), entities.getCompound(1));
		CompoundTag vanilla = storage.upgradeChunkTag(nbt("Entities", list(oldMob("minecraft:zombie"))), 3465);
		// A chunk with only vanilla entities still gets its DataVersion stamp and keeps its one
		// entity.
		assertTrue(vanilla.contains("DataVersion") && vanilla.getList("Entities", 10).size() == 1);
	}

	@Test
	void aModMobReadsItsOldSave() {
		CompoundTag tag = oldMob("graveyard:ghouling");
		// Four stacks: a valid pair of bones in slot 1 and three that must be dropped, with a
		// negative slot, air, and a zero count.
		tag.put("Items", list(nbt("Slot", 1, "id", "minecraft:bone", "Count", 2), nbt("Slot", -1, "id", "minecraft:bone", "Count", 1),
				nbt("Slot", 2, "id", "minecraft:air", "Count", 1), nbt("Slot", 3, "id", "minecraft:bone", "Count", 0)));
		// A leash position in the older X, Y, Z form; the test expects leash data after loading.
		tag.put("Leash", nbt("X", 1, "Y", 2, "Z", 3));
		tag.put("Attributes", list(nbt("Name", "minecraft:generic.max_health")));
		// Base is set here as a double, because nbt() would store 4 as a byte.
		tag.getList("Attributes", 10).getCompound(0).putDouble("Base", 4);
		// Health needs a float for the same reason.
		tag.putFloat("Health", 3);
		// Old numeric effect ids: 1 must load as movement speed, and 99 must not show up among the
		// active effects.
		tag.put("ActiveEffects", list(nbt("Id", 1, "Duration", 100), nbt("Id", 99, "Duration", 100)));
		// EntityType.create reads the id and the rest of the tag into a new entity.
		Mob ghouling = (Mob) EntityType.create(tag, level).orElseThrow();
		assertTrue(ghouling.getMainHandItem().is(Items.BONE) && ghouling.getLeashData() != null);
		assertEquals(4.0, ghouling.getAttributeValue(Attributes.MAX_HEALTH));
		assertEquals(3.0f, ghouling.getHealth());
		assertEquals(Set.of(MobEffects.MOVEMENT_SPEED), ghouling.getActiveEffectsMap().keySet());
		ListTag coffin = ghouling.saveWithoutId(new CompoundTag()).getList("Items", 10);
		// Saving writes back only the slot 1 stack, in the newer lowercase count form.
		assertEquals(1, coffin.size());
		CompoundTag kept = coffin.getCompound(0);
		// The slot is read as a byte and widened to int for the comparison.
		assertEquals(List.of(1, "minecraft:bone", 2), List.of((int) kept.getByte("Slot"), kept.getString("id"), kept.getInt("count")));

		// An old attribute modifier with operation 2, stored as a byte, and the given UUID, which
		// the conversion below is expected to turn into the effect.speed id.
		CompoundTag speed = nbt("Operation", 2);
		speed.putUUID("UUID", UUID.fromString("91AEAA56-376B-4498-935B-2F7F68070635"));
		// Two modifiers with the same name, each of amount 1, to check how duplicates merge.
		CompoundTag bonus = nbt("Name", "Random spawn bonus", "Amount", 1);
		ListTag modifiers = LegacyEntityData.convertAttributes(list(nbt("Name", "minecraft:generic.movement_speed", "Modifiers",
				list(speed, bonus, bonus.copy())))).getCompound(0).getList("modifiers", 10);
		// Three modifiers go in and two come out: the two bonus entries merge into one whose
		// amount is 2.0, that is 1 + 1.
		assertEquals(2, modifiers.size());
		assertEquals("minecraft:effect.speed", modifiers.getCompound(0).getString("id"));
		// Operation 2 must map to add_multiplied_total.
		assertEquals("add_multiplied_total", modifiers.getCompound(0).getString("operation"));
		assertEquals(2.0, modifiers.getCompound(1).getDouble("amount"));
	}

	private void assertSpawns(Set<MobSpawnType> refused) {
		// The tormented villager and the raven are checked alike.
		for (Mob mob : List.of(TGEntities.TORMENTED_VILLAGER.get().create(level), TGEntities.RAVEN.get().create(level))) {
			for (MobSpawnType reason : MobSpawnType.values()) {
				// For every spawn reason, checkSpawnRules must be true exactly when the reason is
				// not in refused; the message names the mob type and the reason.
				assertEquals(!refused.contains(reason), mob.checkSpawnRules(level, reason), mob.getType() + " " + reason);
			}
		}
	}

	@Test
	void spawnsAreGatedByConfigAndBiome() {
		// Seven reasons count as automatic spawns; the rest, such as COMMAND, stay allowed in
		// every config case here.
		Set<MobSpawnType> automatic = EnumSet.of(MobSpawnType.NATURAL, MobSpawnType.CHUNK_GENERATION, MobSpawnType.STRUCTURE,
				MobSpawnType.SPAWNER, MobSpawnType.PATROL, MobSpawnType.EVENT, MobSpawnType.REINFORCEMENT);
		// With the defaults nothing is refused.
		assertSpawns(Set.of());
		// Turning both mobs off refuses just the automatic reasons.
		with("tormented_villager", false, () -> with("raven", false, () -> assertSpawns(automatic)));
		// STRUCTURES_ONLY refuses the same set, STRUCTURE included.
		with(GraveyardConfig.STRUCTURES_ONLY, true, () -> assertSpawns(automatic));
		with("tormented_villager", false, () -> {
			for (MobSpawnType reason : List.of(MobSpawnType.STRUCTURE, MobSpawnType.COMMAND)) {
				Mob villager = TGEntities.TORMENTED_VILLAGER.get().create(level);
				// finalizeSpawn on a disabled mob: STRUCTURE must remove the villager, while
				// COMMAND must leave it in place.
				villager.finalizeSpawn(level, null, reason, null);
				assertEquals(reason != MobSpawnType.COMMAND, villager.isRemoved(), reason.name());
			}
		});
		// In mushroom fields, with no switch set here, only NATURAL and CHUNK_GENERATION are
		// refused.
		level.setBiome(ResourceLocation.withDefaultNamespace("mushroom_fields"));
		assertSpawns(EnumSet.of(MobSpawnType.NATURAL, MobSpawnType.CHUNK_GENERATION));
	}
}
