// Stand-in for Minecraft 1.21.1's AttributeInstance: base value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	double baseValue;

	AttributeInstance(double d) { baseValue = d; }
	public double getBaseValue() { return baseValue; }
}
