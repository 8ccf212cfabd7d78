// Stand-in for Minecraft 1.21.1's DataFixers: turns old "Count" into "count".
package net.minecraft.util.datafix;

import com.mojang.datafixers.*;
import com.mojang.serialization.Dynamic;
import net.minecraft.nbt.*;
import net.minecraft.util.datafix.fixes.References;

public class DataFixers {
    private static final DataFixer FIXER = new DataFixer() {
        public <T> Dynamic<T> update(DSL.TypeReference r, Dynamic<T> in, int v, int nv) {
            if (v >= nv || !(in.getValue() instanceof CompoundTag c)) return in;
            CompoundTag t = c.copy();
            if (v < 3818 && r == References.ITEM_STACK) fixItem(t);
            if (v < 3818 && r == References.ENTITY_CHUNK) for (Tag e : t.getList("Entities", 10)) for (String k : new String[] {"HandItems", "ArmorItems"}) ((CompoundTag) e).getList(k, 10).forEach(i -> fixItem((CompoundTag) i));
            if (r != References.ITEM_STACK) t.putInt("DataVersion", nv);
            return new Dynamic<>(in.getOps(), (T) t);
        }
    };
    public static DataFixer getDataFixer() { return FIXER; }
    private static void fixItem(CompoundTag t) { if (t.contains("Count", 99) && !t.contains("count")) t.putInt("count", t.getByte("Count")); t.remove("Count"); }
}
