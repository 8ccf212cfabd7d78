// Stand-in for Minecraft 1.21.1's Fluid: a kind of fluid with its source state and the block it places.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockState;

public class Fluid {
    private final FluidState source = new FluidState(this);
    final Supplier<BlockState> block;

    Fluid(Supplier<BlockState> block) { this.block = block; }

    public FluidState defaultFluidState() { return source; }
}
