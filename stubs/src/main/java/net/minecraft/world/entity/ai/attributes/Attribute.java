// Stand-in for Minecraft 1.21.1's Attribute: default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	public Attribute(double defaultValue) { this.defaultValue = defaultValue; }
	public double getDefaultValue() { return defaultValue; }
}
