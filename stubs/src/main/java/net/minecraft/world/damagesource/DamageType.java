// Stand-in for Minecraft 1.21.1's DamageType: a kind of damage, with the vanilla damage type tags it is in.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record DamageType(ResourceLocation id, Set<ResourceLocation> tags) {}
