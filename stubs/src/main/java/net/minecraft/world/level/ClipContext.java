// Stand-in for Minecraft 1.21.1's ClipContext: a ray.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record ClipContext(Vec3 from, Vec3 to, Block b, Fluid f, Entity e) {
	public enum Block { COLLIDER }
	public enum Fluid { NONE }
}
