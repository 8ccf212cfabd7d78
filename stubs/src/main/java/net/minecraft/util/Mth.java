// Stand-in for Minecraft 1.21.1's Mth: math.
package net.minecraft.util;

public class Mth {
	public static final float PI = (float) Math.PI, DEG_TO_RAD = PI / 180, RAD_TO_DEG = 180 / PI;
	/**
	 * Exact Math.sin and Math.cos here, while Minecraft reads approximate values from a lookup
	 * table.
	 */
	public static float sin(float f) { return (float) Math.sin(f); }
	public static float cos(float f) { return (float) Math.cos(f); }
	public static int floor(double d) { return (int) Math.floor(d); }
	public static int clamp(int v, int a, int b) { return Math.min(Math.max(v, a), b); }
	public static float clamp(float v, float a, float b) { return Math.min(Math.max(v, a), b); }
	public static float lerp(float t, float a, float b) { return a + t * (b - a); }
	public static float wrapDegrees(float d) { float f = d % 360; return f >= 180 ? f - 360 : f < -180 ? f + 360 : f; }
	public static double atan2(double y, double x) { return Math.atan2(y, x); }
}
