// Stand-in for Minecraft 1.21.1's Fluids: fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Fluids {
    public static final Fluid EMPTY = r("empty"), WATER = r("water");
    private static Fluid r(String n) { return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(n), new Fluid()); }
}
