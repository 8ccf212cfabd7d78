// Stand-in for Minecraft 1.21.1's Attribute: a named value with a default and a valid range.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class Attribute {
    private final double defaultValue, min, max;

    protected Attribute(double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() { return defaultValue; }
    public double sanitizeValue(double value) { return Mth.clamp(value, min, max); }
}
