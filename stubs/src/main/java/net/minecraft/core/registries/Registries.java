// Stand-in for Minecraft 1.21.1's Registries: keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public interface Registries {
	ResourceKey<Registry<net.minecraft.world.level.block.Block>> BLOCK = key("block");
	ResourceKey<Registry<Item>> ITEM = key("item");
	ResourceKey<Registry<net.minecraft.world.level.material.Fluid>> FLUID = key("fluid");
	ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> ENTITY_TYPE = key("entity_type");
	ResourceKey<Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>>> BLOCK_ENTITY_TYPE = key("block_entity_type");
	ResourceKey<Registry<net.minecraft.sounds.SoundEvent>> SOUND_EVENT = key("sound_event");
	ResourceKey<Registry<net.minecraft.core.particles.ParticleType<?>>> PARTICLE_TYPE = key("particle_type");
	ResourceKey<Registry<StructureProcessorType<?>>> STRUCTURE_PROCESSOR = key("worldgen/structure_processor");
	ResourceKey<Registry<StructureProcessorList>> PROCESSOR_LIST = key("worldgen/processor_list");
	ResourceKey<Registry<net.minecraft.world.level.storage.loot.predicates.LootItemConditionType>> LOOT_CONDITION_TYPE = key("loot_condition_type");
	ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
	ResourceKey<Registry<net.minecraft.advancements.CriterionTrigger<?>>> TRIGGER_TYPE = key("trigger_type");
	ResourceKey<Registry<net.minecraft.world.effect.MobEffect>> MOB_EFFECT = key("mob_effect");
	ResourceKey<Registry<net.minecraft.world.entity.ai.attributes.Attribute>> ATTRIBUTE = key("attribute");
	ResourceKey<Registry<net.minecraft.world.level.biome.Biome>> BIOME = key("worldgen/biome");
	ResourceKey<Registry<net.minecraft.world.damagesource.DamageType>> DAMAGE_TYPE = key("damage_type");
	ResourceKey<Registry<net.minecraft.world.level.Level>> DIMENSION = key("dimension");
	private static <T> ResourceKey<Registry<T>> key(String n) { return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(n)); }
}
