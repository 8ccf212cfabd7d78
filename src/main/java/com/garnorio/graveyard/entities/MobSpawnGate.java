/*
 * Decides whether a spawn of one of the mod's mobs should be refused, based on the spawn reason,
 * the config and the biome. blocks relies on isSwitchedOff, which consults the config only for
 * graveyard-namespace mobs whose path is in MANAGED_MOBS. inForbiddenBiome separately checks a
 * biome tag, and only for natural and world-generation spawns.
 */
package com.garnorio.graveyard.entities;

import com.garnorio.graveyard.Graveyard;
import com.garnorio.graveyard.config.GraveyardConfig;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;

public final class MobSpawnGate {
    /**
     * Paths within the graveyard namespace; a graveyard entity missing from this list is never
     * switched off by isSwitchedOff.
     */
    public static final List<String> MANAGED_MOBS = List.of(
            "ghoul", "revenant", "nightmare", "skeleton_creeper", "acolyte", "reaper",
            "corrupted_vindicator", "corrupted_pillager", "corrupted_evoker",
            "wraith", "raven", "magpie", "crow", "tormented_villager", "nameless_hanged"
    );

    /**
     * Spawn reasons the config may veto; reasons absent here, such as COMMAND or SPAWN_EGG, pass
     * blocks whatever the config says.
     */
    private static final Set<MobSpawnType> AUTOMATIC = EnumSet.of(
            MobSpawnType.NATURAL, MobSpawnType.CHUNK_GENERATION, MobSpawnType.STRUCTURE, MobSpawnType.SPAWNER,
            MobSpawnType.PATROL, MobSpawnType.EVENT, MobSpawnType.REINFORCEMENT
    );

    private static final TagKey<Biome> NO_MOB_SPAWNS = TagKey.create(Registries.BIOME, Graveyard.id("no_mob_spawns"));

    private MobSpawnGate() {
    }

    public static boolean inForbiddenBiome(LevelAccessor world, BlockPos pos, EntityType<?> entityType, MobSpawnType reason) {
        // A SPAWNER or STRUCTURE spawn inside a tagged biome still returns false here.
        if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION) {
            return false;
        }
        if (!"graveyard".equals(BuiltInRegistries.ENTITY_TYPE.getKey(entityType).getNamespace())) {
            return false;
        }
        return world.getBiome(pos).is(NO_MOB_SPAWNS);
    }

    public static boolean blocks(EntityType<?> entityType, MobSpawnType reason) {
        return AUTOMATIC.contains(reason) && isSwitchedOff(entityType);
    }

    public static boolean isSwitchedOff(EntityType<?> entityType) {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
        if (!"graveyard".equals(id.getNamespace()) || !MANAGED_MOBS.contains(id.getPath())) {
            return false;
        }
        GraveyardConfig cfg = Graveyard.getConfig();
        // structuresOnly overrides per-mob settings: with it set, graveyard:ghoul is switched off
        // whatever mobMayAppear("ghoul") returns.
        if (cfg.structuresOnly()) {
            return true;
        }
        return !cfg.mobMayAppear(id.getPath());
    }
}
