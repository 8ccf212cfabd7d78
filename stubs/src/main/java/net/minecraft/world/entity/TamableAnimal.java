// Stand-in for Minecraft 1.21.1's TamableAnimal: a mob a player may own.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> t, Level l) { super(t, l); }
    public UUID getOwnerUUID() { return ownerUUID; }
}
