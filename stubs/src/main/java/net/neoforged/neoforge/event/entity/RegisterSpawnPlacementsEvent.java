// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: collects spawn rules.
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class RegisterSpawnPlacementsEvent extends net.neoforged.bus.api.Event {
	public record Placement(SpawnPlacements.SpawnPredicate<?> predicate) {}
	public enum Operation { REPLACE }
	final Map<EntityType<?>, Placement> map = new HashMap<>();
	/**
	 * Keeps only the predicate; NeoForge also honors type, heightmap, operation.
	 */
	public <T extends Entity> void register(EntityType<T> t, SpawnPlacementType p, net.minecraft.world.level.levelgen.Heightmap.Types h, SpawnPlacements.SpawnPredicate<T> s, Operation o) { map.put(t, new Placement(s)); }
	public Map<EntityType<?>, Placement> getPlacements() { return map; }
}
