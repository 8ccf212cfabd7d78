// Stand-in for Minecraft 1.21.1's AttributeMap: attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import static net.minecraft.core.registries.BuiltInRegistries.ATTRIBUTE;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> map = new HashMap<>();
	private final AttributeSupplier s;
	public AttributeMap(AttributeSupplier s) { this.s = s; }
	public AttributeInstance getInstance(Holder<Attribute> a) { return map.computeIfAbsent(a, k -> s.map.containsKey(k) ? new AttributeInstance(s.map.get(k)) : null); }
	/**
	 * Gives the base value with no modifiers, and the default for a missing attribute, where
	 * Minecraft throws.
	 */
	public double getValue(Holder<Attribute> a) { AttributeInstance i = getInstance(a); return i != null ? i.getBaseValue() : a.value().getDefaultValue(); }

	public void load(ListTag l) {
		for (int i = 0; i < l.size(); i++) {
			CompoundTag t = l.getCompound(i);
			Attribute a = ATTRIBUTE.get(ResourceLocation.tryParse(t.getString("id")));
			AttributeInstance in = a == null ? null : getInstance(ATTRIBUTE.wrapAsHolder(a));
			if (in != null && t.contains("base")) in.baseValue = t.getDouble("base");
		}
	}
}
