// Stand-in for Minecraft 1.21.1's AttributeMap: an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import static net.minecraft.core.registries.BuiltInRegistries.ATTRIBUTE;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> map = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier s) { supplier = s; }
    public AttributeInstance getInstance(Holder<Attribute> a) { return map.computeIfAbsent(a, supplier::createInstance); }
    public double getValue(Holder<Attribute> a) { AttributeInstance i = getInstance(a); return i != null ? i.getBaseValue() : a.value().getDefaultValue(); }

    public void load(ListTag l) {
        for (int i = 0; i < l.size(); i++) {
            Attribute a = ATTRIBUTE.get(ResourceLocation.tryParse(l.getCompound(i).getString("id")));
            AttributeInstance in = a == null ? null : getInstance(ATTRIBUTE.wrapAsHolder(a));
            if (in != null) in.load(l.getCompound(i));
        }
    }
}
