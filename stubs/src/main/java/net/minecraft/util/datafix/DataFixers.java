// Stand-in for Minecraft 1.21.1's DataFixers: the game's fixer; item stacks get the old "Count" byte as "count", entity chunks get it for their entities' items.
package net.minecraft.util.datafix;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.datafix.fixes.References;

public final class DataFixers {
    private static final int ITEM_COMPONENTS_VERSION = 3818;
    private static final DataFixer FIXER = new DataFixer() {
        @SuppressWarnings("unchecked")
        public <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int version, int newVersion) {
            if (version >= newVersion || !(input.getValue() instanceof CompoundTag in)) return input;
            CompoundTag tag = in.copy();
            if (version < ITEM_COMPONENTS_VERSION) {
                if (type == References.ITEM_STACK) fixItem(tag);
                else if (type == References.ENTITY) fixEntity(tag);
                else if (type == References.ENTITY_CHUNK) tag.getList("Entities", Tag.TAG_COMPOUND).forEach(e -> fixEntity((CompoundTag) e));
            }
            if (type == References.ENTITY_CHUNK || type == References.LEVEL || type == References.CHUNK) tag.putInt("DataVersion", newVersion);
            return new Dynamic<>(input.getOps(), (T) tag);
        }
    };

    private DataFixers() {
    }

    public static DataFixer getDataFixer() { return FIXER; }

    private static void fixItem(CompoundTag item) {
        if (item.contains("Count", Tag.TAG_ANY_NUMERIC) && !item.contains("count")) item.putInt("count", item.getByte("Count"));
        item.remove("Count");
    }

    private static void fixEntity(CompoundTag entity) {
        for (String key : new String[] {"HandItems", "ArmorItems", "Items"}) entity.getList(key, Tag.TAG_COMPOUND).forEach(i -> fixItem((CompoundTag) i));
        if (entity.contains("Item", Tag.TAG_COMPOUND)) fixItem(entity.getCompound("Item"));
        entity.getList("Passengers", Tag.TAG_COMPOUND).forEach(p -> fixEntity((CompoundTag) p));
    }
}
