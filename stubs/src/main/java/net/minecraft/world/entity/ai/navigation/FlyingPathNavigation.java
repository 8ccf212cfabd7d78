// Stand-in for Minecraft 1.21.1's FlyingPathNavigation: navigation through the air.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob m, Level l) { super(m, l); }
    protected boolean reached(Vec3 d, double r) { return d.lengthSqr() < r * r; }
}
