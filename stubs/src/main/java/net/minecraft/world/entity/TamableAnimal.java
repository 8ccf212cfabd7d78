// Stand-in for Minecraft 1.21.1's TamableAnimal: a creature that a player owns once tamed.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public UUID getOwnerUUID() { return ownerUUID; }
    public void setOwnerUUID(UUID owner) { ownerUUID = owner; }
}
