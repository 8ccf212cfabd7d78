// Stand-in for NeoForge's EntityAttributeCreationEvent: collects attributes.
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent extends net.neoforged.bus.api.Event {
    final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new HashMap<>();
    public void put(EntityType<? extends LivingEntity> t, AttributeSupplier s) { map.put(t, s); }
    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() { return map; }
}
