// Stand-in for Minecraft 1.21.1's DamageType: a kind of damage and its tags.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.TagKey;

public record DamageType(Set<TagKey<DamageType>> tags) {}
