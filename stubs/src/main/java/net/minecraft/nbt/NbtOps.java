// Stand-in for Minecraft 1.21.1's NbtOps: DynamicOps over NBT; edits copy the compound they change.
package net.minecraft.nbt;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.stream.Stream;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    protected NbtOps() {
    }

    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + input);
    }

    public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag input) {
        if (!(input instanceof CompoundTag c)) return DataResult.error(() -> "Not a map: " + input);
        return DataResult.success(c.getAllKeys().stream().map(k -> Pair.of(StringTag.valueOf(k), c.get(k))));
    }

    public DataResult<Tag> get(Tag input, String key) {
        return input instanceof CompoundTag c && c.contains(key) ? DataResult.success(c.get(key)) : DataResult.error(() -> "No key " + key + " in " + input);
    }

    public Tag set(Tag input, String key, Tag value) {
        CompoundTag c = input instanceof CompoundTag old ? old.copy() : new CompoundTag();
        c.put(key, value);
        return c;
    }

    public Tag remove(Tag input, String key) {
        if (!(input instanceof CompoundTag old) || !old.contains(key)) return input;
        CompoundTag c = old.copy();
        c.remove(key);
        return c;
    }
}
