// Stand-in for Minecraft 1.21.1's Fluids: empty, water and lava, registered as the class loads.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class Fluids {
    public static final Fluid EMPTY = register("empty", () -> Blocks.AIR.defaultBlockState());
    public static final Fluid WATER = register("water", () -> Blocks.WATER.defaultBlockState());
    public static final Fluid LAVA = register("lava", () -> Blocks.LAVA.defaultBlockState());

    private static Fluid register(String name, Supplier<BlockState> block) {
        return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(name), new Fluid(block));
    }

    private Fluids() {}
}
