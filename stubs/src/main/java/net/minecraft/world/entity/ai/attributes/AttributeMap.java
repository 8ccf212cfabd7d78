// Stand-in for Minecraft 1.21.1's AttributeMap: an entity's attribute instances, saved as a list.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    public AttributeInstance getInstance(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, supplier::createInstance); }

    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = getInstance(attribute);
        return instance != null ? instance.getValue() : attribute.value().getDefaultValue();
    }

    public ListTag save() {
        ListTag list = new ListTag();
        attributes.values().forEach(instance -> list.add(instance.save()));
        return list;
    }

    public void load(ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            Attribute attribute = BuiltInRegistries.ATTRIBUTE.get(ResourceLocation.tryParse(list.getCompound(i).getString("id")));
            AttributeInstance instance = attribute == null ? null : getInstance(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute));
            if (instance != null) instance.load(list.getCompound(i));
        }
    }
}
