// Stand-in for Minecraft 1.21.1's DamageTypeTags: damage tags.
package net.minecraft.tags;

public interface DamageTypeTags {
	TagKey<net.minecraft.world.damagesource.DamageType> BYPASSES_INVULNERABILITY = TagKey.create(net.minecraft.core.registries.Registries.DAMAGE_TYPE, net.minecraft.resources.ResourceLocation.withDefaultNamespace("bypasses_invulnerability"));
}
