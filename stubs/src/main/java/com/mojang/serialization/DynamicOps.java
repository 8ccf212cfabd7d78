// Stand-in for DataFixerUpper's DynamicOps: reads and edits one data format; what a format lacks throws.
package com.mojang.serialization;

public interface DynamicOps<T> {
    default DataResult<String> getStringValue(T i) { throw new UnsupportedOperationException(); }
    default DataResult<java.util.stream.Stream<com.mojang.datafixers.util.Pair<T, T>>> getMapValues(T i) { throw new UnsupportedOperationException(); }
    default DataResult<T> get(T i, String k) { throw new UnsupportedOperationException(); }
    default T set(T i, String k, T v) { throw new UnsupportedOperationException(); }
    default T remove(T i, String k) { throw new UnsupportedOperationException(); }
}
