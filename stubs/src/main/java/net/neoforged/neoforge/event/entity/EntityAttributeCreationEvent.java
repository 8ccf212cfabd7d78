// Stand-in for NeoForge's EntityAttributeCreationEvent: sets default attributes.
package net.neoforged.neoforge.event.entity;

public class EntityAttributeCreationEvent extends net.neoforged.bus.api.Event {
	/**
	 * Writes DefaultAttributes directly; NeoForge collects entries in the event.
	 */
	public void put(net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.LivingEntity> t, net.minecraft.world.entity.ai.attributes.AttributeSupplier s) { net.minecraft.world.entity.ai.attributes.DefaultAttributes.put(t, s); }
}
