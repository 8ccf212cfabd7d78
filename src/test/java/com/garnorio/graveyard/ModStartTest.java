/*
 * Starts the test host and checks that the mod's registries hold exactly the expected blocks,
 * entities, block entities, processors, loot conditions and particle, that every mod item shows up
 * in the creative tab, and that a mixin accessor works on a real mob.
 */
package com.garnorio.graveyard;

import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.init.TGEntities;
import com.garnorio.graveyard.item.BoneStaffItem;
import com.garnorio.graveyard.mixin.MobEntityAccessor;

import host.Host;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

import org.junit.jupiter.api.Test;

class ModStartTest {
	private static Set<String> ids(Registry<?> registry) {
		// Keeps only ids in the mod's namespace and strips them to their path, so an id
		// MOD_ID:gravestone counts as gravestone.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(Graveyard.MOD_ID)).map(ResourceLocation::getPath).collect(Collectors.toSet());
	}

	@Test
	void theModStartsFromItsModClassAndRegistersItsContent() {
		Host host = Host.start();

		Set<String> blocks = Set.of("dark_iron_bars", "dark_iron_door", "grass_block", "lore_book", "gravestone", "sarcophagus",
				"smoldering_log", "stripped_smoldering_log", "smoldering_planks", "smoldering_debris");
		// Set equality makes both a missing and an extra block fail the test.
		assertEquals(blocks, ids(BuiltInRegistries.BLOCK));
		Set<String> items = ids(BuiltInRegistries.ITEM);
		// Every block id must also be an item id, and the failure message prints the full item
		// set.
		assertTrue(items.containsAll(blocks) && items.contains("diary_page"), items.toString());
		for (String staff : Set.of("white_bone_staff", "black_bone_staff", "red_bone_staff")) {
			assertInstanceOf(BoneStaffItem.class, BuiltInRegistries.ITEM.get(Graveyard.id(staff)));
		}
		assertEquals(Set.of("crow", "ghouling", "magpie", "nightmare", "raven", "tormented_villager"), ids(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(Set.of("gravestone", "lore_book", "sarcophagus", "smoldering_debris"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(Set.of("pool_aliases", "remove_waterlogged", "remove_waterlogged_crypt", "switch_spawner"),
				ids(BuiltInRegistries.STRUCTURE_PROCESSOR));
		assertEquals(Set.of("pages_in_loot"), ids(BuiltInRegistries.LOOT_CONDITION_TYPE));
		assertEquals(Set.of("graveyard_soul"), ids(BuiltInRegistries.PARTICLE_TYPE));
		assertTrue(ids(BuiltInRegistries.SOUND_EVENT).contains("ghouling_soul_draw"));
		assertTrue(ids(BuiltInRegistries.TRIGGER_TYPES).contains("ignite_smoldering"));
		// A raven reporting 6 max health confirms that the attributes from the attribute creation
		// event took effect.
		assertEquals(6.0f, TGEntities.RAVEN.get().create(host.level).getMaxHealth());

		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(Graveyard.id("group"));
		// Fills the tab's display items, which getDisplayItems reads next.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		// Every registered mod item, and nothing else, has to appear in the tab.
		assertEquals(items, tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).collect(Collectors.toSet()));
	}

	@Test
	void aFirstCommitMixinChangesItsTarget() {
		// The cast succeeds only if the accessor mixin was applied to the mob class, and a
		// non-null goal selector shows that the getter reaches the real field.
		assertNotNull(((MobEntityAccessor) TGEntities.GHOULING.get().create(Host.start().level)).graveyard$getGoalSelector());
	}
}
