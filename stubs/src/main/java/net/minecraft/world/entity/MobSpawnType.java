// Stand-in for Minecraft 1.21.1's MobSpawnType: why a mob is spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, BREEDING, MOB_SUMMONED, EVENT, REINFORCEMENT, BUCKET, SPAWN_EGG, COMMAND, PATROL }
