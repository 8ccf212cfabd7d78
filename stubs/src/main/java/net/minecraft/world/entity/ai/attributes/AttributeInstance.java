// Stand-in for Minecraft 1.21.1's AttributeInstance: an attribute's base value.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.nbt.CompoundTag;

public class AttributeInstance {
    private double baseValue;

    AttributeInstance(double d) { baseValue = d; }
    public double getBaseValue() { return baseValue; }
    void load(CompoundTag t) { if (t.contains("base")) baseValue = t.getDouble("base"); }
}
