// Stand-in for DataFixerUpper's DynamicOps: reads and edits values of one data format (NBT, JSON).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    DataResult<String> getStringValue(T input);

    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    DataResult<T> get(T input, String key);

    T set(T input, String key, T value);

    T remove(T input, String key);
}
