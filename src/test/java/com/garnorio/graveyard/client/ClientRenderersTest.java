/*
 * Checks that the client has a GeckoLib entity renderer for every entity type registered under the
 * mod's namespace, that the magpie renderer returns the magpie species texture, and that the
 * sarcophagus and gravestone blocks get their own block-entity renderers. Block entities are
 * created by placing the blocks in a fresh server level, and each renderer is then looked up by
 * type on the client's dispatchers.
 */
package com.garnorio.graveyard.client;

import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.entities.CorvidEntity;
import com.garnorio.graveyard.init.*;

import host.Host;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientRenderersTest {
	@Test
	void clientSetupRegistersARendererForEveryEntityAndEveryDrawingBlockEntity() {
		Host.start();
		ServerLevel level = Host.newLevel();
		Minecraft client = Minecraft.getInstance();

		for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
			// Types from other namespaces, such as vanilla ones, are skipped, so only the mod's
			// own types must map to a GeoEntityRenderer.
			if (!BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals(Graveyard.MOD_ID)) continue;
			Entity entity = type.create(level);
			assertInstanceOf(GeoEntityRenderer.class, client.getEntityRenderDispatcher().get(type), type.toString());
		}
		CorvidEntity magpie = TGEntities.MAGPIE.get().create(level);
		@SuppressWarnings("unchecked")
		GeoEntityRenderer<CorvidEntity> renderer = (GeoEntityRenderer<CorvidEntity>) client.getEntityRenderDispatcher().get(magpie.getType());
		assertEquals(CorvidEntity.Species.MAGPIE.getTexture(), renderer.getTextureLocation(magpie));

		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlockAndUpdate(pos, TGBlocks.SARCOPHAGUS.get().defaultBlockState());
		assertInstanceOf(SarcophagusRenderer.class, client.getBlockEntityRenderDispatcher().get(level.getBlockEntity(pos).getType()));
		// The gravestone goes one block above the sarcophagus, at y 65, so both block entities
		// exist at once in separate positions.
		level.setBlockAndUpdate(pos = pos.above(), TGBlocks.GRAVESTONE.get().defaultBlockState());
		assertInstanceOf(GravestoneRenderer.class, client.getBlockEntityRenderDispatcher().get(level.getBlockEntity(pos).getType()));
	}
}
