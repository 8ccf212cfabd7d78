// Stand-in for Minecraft 1.21.1's HitResult: a hit.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 location;
	Type type;
	protected HitResult(Vec3 l, Type t) { location = l; type = t; }
	public Vec3 getLocation() { return location; }
	public Type getType() { return type; }
	public enum Type { MISS, BLOCK, ENTITY }
}
