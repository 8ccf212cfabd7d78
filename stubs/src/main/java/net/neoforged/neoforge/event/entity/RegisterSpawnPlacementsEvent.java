// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: collects the spawn rule of each entity type.
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
    public record Placement(SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<?> predicate) {}

    private final Map<EntityType<?>, Placement> placements = new LinkedHashMap<>();

    public <T extends net.minecraft.world.entity.Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        if (operation == Operation.REPLACE || !placements.containsKey(type)) placements.put(type, new Placement(placement, heightmap, predicate));
    }

    public Map<EntityType<?>, Placement> getPlacements() { return placements; }

    public enum Operation { OR, AND, REPLACE }
}
