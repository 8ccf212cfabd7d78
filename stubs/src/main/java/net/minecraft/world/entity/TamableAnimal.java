// Stand-in for Minecraft 1.21.1's TamableAnimal: owned mob.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends PathfinderMob {
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> t, Level l) { super(t, l); }
	public UUID getOwnerUUID() { return ownerUUID; }
}
