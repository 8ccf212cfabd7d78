/*
 * Wires the mod into NeoForge at load. The constructor attaches the listed deferred registers to
 * the mod bus, runs the shared init, and subscribes handlers for common setup, entity attributes,
 * spawn placements, player login and axe stripping. The mod bus carries lifecycle and registration
 * events, while NeoForge.EVENT_BUS carries game events such as login and tool use. Client-only
 * hooks (client init, model layers, the soul particle provider and the inventory screen button)
 * are added only on the client distribution.
 */
package com.garnorio.graveyard.neoforge;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.GraveyardClient;
import com.garnorio.graveyard.blocks.SmolderingPillarBlock;
import com.garnorio.graveyard.chronicle.Chronicle;
import com.garnorio.graveyard.chronicle.client.ChronicleButton;
import com.garnorio.graveyard.entities.CorvidEntity;
import com.garnorio.graveyard.entities.GhoulingEntity;
import com.garnorio.graveyard.entities.NightmareEntity;
import com.garnorio.graveyard.entities.TormentedVillagerEntity;
import com.garnorio.graveyard.init.TGAdvancements;
import com.garnorio.graveyard.init.TGBlockEntities;
import com.garnorio.graveyard.init.TGBlocks;
import com.garnorio.graveyard.init.TGEntities;
import com.garnorio.graveyard.init.TGEntityModelLayers;
import com.garnorio.graveyard.init.TGItemGroups;
import com.garnorio.graveyard.init.TGItems;
import com.garnorio.graveyard.init.TGLootConditions;
import com.garnorio.graveyard.init.TGOverrunVillage;
import com.garnorio.graveyard.init.TGParticles;
import com.garnorio.graveyard.init.TGProcessors;
import com.garnorio.graveyard.init.TGSounds;

import java.util.List;

import net.minecraft.client.particle.SoulParticle;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Graveyard.MOD_ID)
public class GraveyardNeoForge {
	public GraveyardNeoForge(IEventBus modBus) {
		// Each DeferredRegister has to be registered on the mod bus before registration runs, or
		// its entries are never added; the same list holds both the TGOverrunVillage registers and
		// the main ones.
		List.<DeferredRegister<?>>of(TGSounds.SOUNDS, TGBlocks.BLOCKS, TGOverrunVillage.BLOCKS, TGItems.ITEMS,
				TGOverrunVillage.ITEMS, TGParticles.PARTICLES, TGEntities.ENTITIES, TGBlockEntities.BLOCK_ENTITIES,
				TGOverrunVillage.BLOCK_ENTITIES, TGProcessors.PROCESSORS, TGOverrunVillage.PROCESSORS,
				TGLootConditions.CONDITIONS, TGItemGroups.TABS, TGAdvancements.TRIGGERS).forEach(register -> register.register(modBus));
		// Runs after the registers are attached and before any listener below is subscribed.
		Graveyard.init();

		// postInit waits for common setup, which comes after registration has finished.
		modBus.addListener(FMLCommonSetupEvent.class, event -> Graveyard.postInit());
		modBus.addListener(EntityAttributeCreationEvent.class, GraveyardNeoForge::createAttributes);
		modBus.addListener(RegisterSpawnPlacementsEvent.class, GraveyardNeoForge::registerSpawnPlacements);
		// The login event hands over a Player, so the pattern match limits Chronicle.onPlayerJoin
		// to server-side players.
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, event -> {
			if (event.getEntity() instanceof ServerPlayer player) Chronicle.onPlayerJoin(player);
		});
		NeoForge.EVENT_BUS.addListener(BlockEvent.BlockToolModificationEvent.class, GraveyardNeoForge::stripPillar);

		// Everything in this branch touches client classes, so a dedicated server never subscribes
		// these listeners.
		if (FMLEnvironment.dist.isClient()) {
			GraveyardClient.init();
			modBus.addListener(FMLClientSetupEvent.class, event -> GraveyardClient.postInit());
			modBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class,
					event -> TGEntityModelLayers.LAYERS.forEach(event::registerLayerDefinition));
			modBus.addListener(RegisterParticleProvidersEvent.class,
					event -> event.registerSpriteSet(TGParticles.GRAVEYARD_SOUL_PARTICLE, SoulParticle.Provider::new));
			// Runs after every screen is initialised; ChronicleButton.addTo gets the screen and a
			// way to add widgets to it, and decides for itself whether a button belongs there.
			NeoForge.EVENT_BUS.addListener(ScreenEvent.Init.Post.class,
					event -> ChronicleButton.addTo(event.getScreen(), event::addListener));
		}
	}

	private static void createAttributes(EntityAttributeCreationEvent event) {
		// The three corvid types share one attribute set, and each gets a freshly built instance.
		for (EntityType<? extends CorvidEntity> corvid : List.of(TGEntities.RAVEN.get(), TGEntities.MAGPIE.get(), TGEntities.CROW.get())) {
			event.put(corvid, CorvidEntity.createCorvidAttributes().build());
		}
		event.put(TGEntities.TORMENTED_VILLAGER.get(), TormentedVillagerEntity.createTormentedVillagerAttributes().build());
		event.put(TGEntities.GHOULING.get(), GhoulingEntity.createGhoulingAttributes().build());
		event.put(TGEntities.NIGHTMARE.get(), NightmareEntity.createNightmareAttributes().build());
	}

	private static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides any placement already registered for the type instead of combining
		// with it.
		RegisterSpawnPlacementsEvent.Operation replace = RegisterSpawnPlacementsEvent.Operation.REPLACE;
		event.register(TGEntities.RAVEN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING, CorvidEntity::canSpawn, replace);
		event.register(TGEntities.MAGPIE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING, CorvidEntity::canSpawn, replace);
		event.register(TGEntities.CROW.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING, CorvidEntity::canSpawn, replace);
		// Unlike the corvids on MOTION_BLOCKING, the tormented villager uses the heightmap that
		// ignores leaves, so its spawn height is not taken from the top of tree canopies.
		event.register(TGEntities.TORMENTED_VILLAGER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				TormentedVillagerEntity::canSpawn, replace);
	}

	private static void stripPillar(BlockEvent.BlockToolModificationEvent event) {
		// Other tool actions and other blocks leave the event untouched, so vanilla stripping
		// still applies to them.
		if (event.getItemAbility() == ItemAbilities.AXE_STRIP && event.getState().getBlock() instanceof SmolderingPillarBlock pillar) {
			BlockState stripped = pillar.strippedState(event.getState());
			// A null stripped state keeps whatever final state the event already held.
			if (stripped != null) event.setFinalState(stripped);
		}
	}
}
