// Stand-in for Minecraft 1.21.1's Direction: the six block faces with their steps.
package net.minecraft.core;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(1, 0, -1, 0), UP(0, 0, 1, 0), NORTH(3, 0, 0, -1), SOUTH(2, 0, 0, 1), WEST(5, -1, 0, 0), EAST(4, 1, 0, 0);

    private final int opposite;
    private final Vec3i normal;

    Direction(int opposite, int x, int y, int z) {
        this.opposite = opposite;
        this.normal = new Vec3i(x, y, z);
    }

    public static Direction fromYRot(double yRot) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }

    public Direction getOpposite() { return values()[opposite]; }

    public int getStepX() { return normal.getX(); }

    public int getStepY() { return normal.getY(); }

    public int getStepZ() { return normal.getZ(); }

    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }

    public String getSerializedName() { return getName(); }

    public static Direction getRandom(RandomSource random) { return values()[random.nextInt(6)]; }

    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        double max = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = x * d.getStepX() + y * d.getStepY() + z * d.getStepZ();
            if (dot > max) {
                max = dot;
                best = d;
            }
        }
        return best;
    }

    public String toString() { return getName(); }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
}
