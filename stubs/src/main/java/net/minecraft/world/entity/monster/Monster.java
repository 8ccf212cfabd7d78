// Stand-in for Minecraft 1.21.1's Monster: hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> t, Level l) { super(t, l); }
	public static AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes().add(Attributes.ATTACK_DAMAGE); }
}
