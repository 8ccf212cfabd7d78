// Stand-in for Minecraft 1.21.1's FlyingPathNavigation: straight-line navigation through the air, arriving in three dimensions.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }

    @Override
    protected boolean reached(Vec3 offset, double reach) { return offset.lengthSqr() < reach * reach; }
}
