// Stand-in for Minecraft 1.21.1's MobSpawnType: spawn reasons.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, EVENT, REINFORCEMENT, BUCKET, SPAWN_EGG, COMMAND, PATROL }
