// Stand-in for NeoForge's EntityAttributeCreationEvent: collects the default attributes of the mod's entity types.
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new LinkedHashMap<>();

    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        if (map.putIfAbsent(type, supplier) != null) throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
    }

    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() { return map; }
}
