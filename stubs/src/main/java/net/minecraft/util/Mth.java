// Stand-in for Minecraft 1.21.1's Mth: plain math helpers.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI, DEG_TO_RAD = PI / 180, RAD_TO_DEG = 180 / PI;

    private Mth() {
    }

    public static float sin(float f) { return (float) Math.sin(f); }

    public static float cos(float f) { return (float) Math.cos(f); }

    public static int floor(double d) { return (int) Math.floor(d); }

    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }

    public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    public static double clamp(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

    public static float lerp(float t, float a, float b) { return a + t * (b - a); }

    public static double lerp(double t, double a, double b) { return a + t * (b - a); }

    public static float wrapDegrees(float d) {
        float f = d % 360f;
        return f >= 180f ? f - 360f : f < -180f ? f + 360f : f;
    }

    public static double wrapDegrees(double d) {
        double f = d % 360.0;
        return f >= 180.0 ? f - 360.0 : f < -180.0 ? f + 360.0 : f;
    }

    public static double atan2(double y, double x) { return Math.atan2(y, x); }
}
