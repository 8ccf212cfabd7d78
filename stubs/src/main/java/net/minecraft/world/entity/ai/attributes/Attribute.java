// Stand-in for Minecraft 1.21.1's Attribute: a value with a default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    protected Attribute(double d) { defaultValue = d; }
    public double getDefaultValue() { return defaultValue; }
}
