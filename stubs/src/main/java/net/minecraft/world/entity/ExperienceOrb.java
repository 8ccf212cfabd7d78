// Stand-in for Minecraft 1.21.1's ExperienceOrb: dropped experience.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ExperienceOrb extends Entity {
	private int value;
	public ExperienceOrb(EntityType<? extends ExperienceOrb> t, Level l) { super(t, l); }
	public int getValue() { return value; }
	/**
	 * One orb gets all of n; Minecraft splits it over several orbs.
	 */
	public static void award(ServerLevel l, Vec3 p, int n) { ExperienceOrb o = EntityType.EXPERIENCE_ORB.create(l); o.setPos(p.x, p.y, p.z); o.value = n; l.addFreshEntity(o); }
}
