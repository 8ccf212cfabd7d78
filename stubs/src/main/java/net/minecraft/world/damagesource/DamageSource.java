// Stand-in for Minecraft 1.21.1's DamageSource: damage tags and cause.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public record DamageSource(Entity getEntity, Set<TagKey<DamageType>> tags) { public boolean is(TagKey<DamageType> t) { return tags.contains(t); } }
