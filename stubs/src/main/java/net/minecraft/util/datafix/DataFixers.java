// Stand-in for Minecraft 1.21.1's DataFixers: "Count" to "count".
package net.minecraft.util.datafix;

import com.mojang.datafixers.*;
import com.mojang.serialization.Dynamic;
import net.minecraft.nbt.*;
import net.minecraft.util.datafix.fixes.References;

public class DataFixers {
	public static DataFixer getDataFixer() { return new DataFixer() {
		public <T> Dynamic<T> update(DSL.TypeReference r, Dynamic<T> in, int v, int nv) {
			// Only item stacks below version 3818 change, Count becoming count; Minecraft's fixer
			// applies every schema change between versions.
			if (v >= nv || !(in.getValue() instanceof CompoundTag c)) return in;
			CompoundTag t = c.copy();
			if (v < 3818) if (r == References.ITEM_STACK) fixItem(t); else for (Tag e : t.getList("Entities", 10)) for (String k : new String[] {"HandItems", "ArmorItems"}) ((CompoundTag) e).getList(k, 10).forEach(i -> fixItem((CompoundTag) i));
			if (r != References.ITEM_STACK) t.putInt("DataVersion", nv);
			return new Dynamic<>(in.getOps(), (T) t);
		}
	}; }
	private static void fixItem(CompoundTag t) { if (t.contains("Count", 99) && !t.contains("count")) t.putInt("count", t.getByte("Count")); t.remove("Count"); }
}
