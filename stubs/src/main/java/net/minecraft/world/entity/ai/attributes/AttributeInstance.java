// Stand-in for Minecraft 1.21.1's AttributeInstance: a base value and its modifiers, folded into the value; saved as NBT.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double getBaseValue() { return baseValue; }
    public void setBaseValue(double value) { baseValue = value; }
    public Collection<AttributeModifier> getModifiers() { return modifiers.values(); }
    public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }

    public double getValue() {
        double[] sums = new double[2];
        double total = 1;
        for (AttributeModifier m : modifiers.values())
            if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) total *= 1 + m.amount();
            else sums[m.operation().ordinal()] += m.amount();
        return attribute.value().sanitizeValue((baseValue + sums[0]) * (1 + sums[1]) * total);
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        tag.putString("id", BuiltInRegistries.ATTRIBUTE.getKey(attribute.value()).toString());
        tag.putDouble("base", baseValue);
        for (AttributeModifier m : modifiers.values()) {
            CompoundTag modifier = new CompoundTag();
            modifier.putString("id", m.id().toString());
            modifier.putDouble("amount", m.amount());
            modifier.putString("operation", m.operation().name().toLowerCase(Locale.ROOT));
            list.add(modifier);
        }
        tag.put("modifiers", list);
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.contains("base")) baseValue = tag.getDouble("base");
        ListTag list = tag.getList("modifiers", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag m = list.getCompound(i);
            ResourceLocation id = ResourceLocation.tryParse(m.getString("id"));
            for (AttributeModifier.Operation op : AttributeModifier.Operation.values())
                if (id != null && op.name().equalsIgnoreCase(m.getString("operation"))) modifiers.put(id, new AttributeModifier(id, m.getDouble("amount"), op));
        }
    }
}
