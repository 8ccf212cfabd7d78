// Stand-in for Minecraft 1.21.1's DamageSource: a damage type with the entities that cause it.
package net.minecraft.world.damagesource;

import net.minecraft.tags.*;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final DamageType type;
    private final Entity directEntity, causingEntity;

    public DamageSource(DamageType type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageType type() { return type; }
    public Entity getEntity() { return causingEntity; }
    public Entity getDirectEntity() { return directEntity; }
    public boolean is(TagKey<DamageType> tag) { return type.tags().contains(tag.location()) || TagLoader.contains(tag, type.id()); }
}
