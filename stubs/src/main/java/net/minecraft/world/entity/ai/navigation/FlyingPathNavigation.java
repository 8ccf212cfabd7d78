// Stand-in for Minecraft 1.21.1's FlyingPathNavigation: navigation in the air.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob m, Level l) { super(m, l); }
	protected boolean reached(Vec3 d, double r) { return d.lengthSqr() < r * r; }
}
