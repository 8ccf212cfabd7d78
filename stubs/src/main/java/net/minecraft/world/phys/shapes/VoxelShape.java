// Stand-in for Minecraft 1.21.1's VoxelShape: a block's shape as one box in block units, or nothing.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB box;

    VoxelShape(AABB box) { this.box = box; }

    public boolean isEmpty() { return box == null; }

    public double max(Direction.Axis axis) {
        return box == null ? Double.NEGATIVE_INFINITY : axis == Direction.Axis.X ? box.maxX : axis == Direction.Axis.Y ? box.maxY : box.maxZ;
    }

    public AABB bounds() {
        if (box == null) throw new UnsupportedOperationException("No bounds for empty shape.");
        return box;
    }
}
