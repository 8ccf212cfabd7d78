// Stand-in for Minecraft 1.21.1's DamageSource: a damage type and its causing entity.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final DamageType type;
    private final Entity entity;

    public DamageSource(DamageType t, Entity e) { type = t; entity = e; }
    public Entity getEntity() { return entity; }
    public boolean is(TagKey<DamageType> t) { return type.tags().contains(t); }
}
