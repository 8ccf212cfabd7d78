// Stand-in for Minecraft 1.21.1's Direction: the six block faces with their axes and steps.
package net.minecraft.core;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(1, Axis.Y, 0, -1, 0), UP(0, Axis.Y, 0, 1, 0), NORTH(3, Axis.Z, 0, 0, -1), SOUTH(2, Axis.Z, 0, 0, 1), WEST(5, Axis.X, -1, 0, 0), EAST(4, Axis.X, 1, 0, 0);

    private final int opposite;
    private final Axis axis;
    private final Vec3i normal;

    Direction(int opposite, Axis axis, int x, int y, int z) {
        this.opposite = opposite;
        this.axis = axis;
        this.normal = new Vec3i(x, y, z);
    }

    public int get3DDataValue() { return ordinal(); }

    public static Direction from3DDataValue(int i) { return values()[Math.abs(i % 6)]; }

    public static Direction fromYRot(double yRot) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }

    public Direction getOpposite() { return values()[opposite]; }

    public Direction getClockWise() {
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("No clockwise of " + this); };
    }

    public Axis getAxis() { return axis; }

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
