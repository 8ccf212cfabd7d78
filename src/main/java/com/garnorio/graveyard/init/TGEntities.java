/*
 * Declares the mod's entity types in a deferred register. The private register helper keeps each
 * builder and calls build only when the registry runs, using the registry name. The sized values
 * give the hitbox width and height in blocks. The creature and monster categories decide which
 * spawn group each type counts toward.
 */
package com.garnorio.graveyard.init;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.entities.CorvidEntity;
import com.garnorio.graveyard.entities.CrowEntity;
import com.garnorio.graveyard.entities.GhoulingEntity;
import com.garnorio.graveyard.entities.MagpieEntity;
import com.garnorio.graveyard.entities.NightmareEntity;
import com.garnorio.graveyard.entities.TormentedVillagerEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TGEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, Graveyard.MOD_ID);

	/**
	 * The raven hitbox is 0.5 blocks wide and 0.6 blocks tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CorvidEntity>> RAVEN =
			register("raven", EntityType.Builder.of(CorvidEntity::new, MobCategory.CREATURE).sized(0.5f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagpieEntity>> MAGPIE =
			register("magpie", EntityType.Builder.of(MagpieEntity::new, MobCategory.CREATURE).sized(0.4f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CrowEntity>> CROW =
			register("crow", EntityType.Builder.of(CrowEntity::new, MobCategory.CREATURE).sized(0.4f, 0.5f));
	/**
	 * MONSTER places these types in the hostile spawn category, unlike the birds and the ghouling.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TormentedVillagerEntity>> TORMENTED_VILLAGER =
			register("tormented_villager", EntityType.Builder.of(TormentedVillagerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhoulingEntity>> GHOULING =
			register("ghouling", EntityType.Builder.of(GhoulingEntity::new, MobCategory.CREATURE).sized(0.9f, 2.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<NightmareEntity>> NIGHTMARE =
			register("nightmare", EntityType.Builder.of(NightmareEntity::new, MobCategory.MONSTER).sized(0.9f, 2.8f));

	private TGEntities() {
	}

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		// The builder is created when the class loads, but the type is built only when the
		// registry fires; the registry name is also passed to build.
		return ENTITIES.register(name, () -> builder.build(name));
	}

	/**
	 * Empty; calling it loads the class so the registrations are queued.
	 */
	public static void init() {
	}

	public static void postInit() {
	}
}
