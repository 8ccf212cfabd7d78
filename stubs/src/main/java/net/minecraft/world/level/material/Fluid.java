// Stand-in for Minecraft 1.21.1's Fluid: a fluid; EMPTY and WATER as Fluids has them.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Fluid {
	public static final Fluid EMPTY = r("empty"), WATER = r("water");
	static Fluid r(String n) { return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(n), new Fluid()); }
}
