/*
 * Creates the loot condition type for PagesInLootCondition, stores it in that class's static TYPE
 * field, and registers it as pages_in_loot.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.loot.PagesInLootCondition;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGLootConditions {
	public static final DeferredRegister<LootItemConditionType> CONDITIONS = DeferredRegister.create(Registries.LOOT_CONDITION_TYPE, Graveyard.MOD_ID);

	static {
		// TYPE must be set before registering, since the supplier returns it. The unit codec means
		// the condition has no fields, and every decode yields the shared INSTANCE.
		PagesInLootCondition.TYPE = new LootItemConditionType(MapCodec.unit(PagesInLootCondition.INSTANCE));
		CONDITIONS.register("pages_in_loot", () -> PagesInLootCondition.TYPE);
	}

	private TGLootConditions() {
	}

	public static void init() {
	}
}
