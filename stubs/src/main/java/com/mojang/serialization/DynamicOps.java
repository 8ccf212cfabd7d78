// Stand-in for DataFixerUpper's DynamicOps: map reads and edits.
package com.mojang.serialization;

public interface DynamicOps<T> {
	default DataResult<T> get(T i, String k) { throw new UnsupportedOperationException(); }
	default T set(T i, String k, T v) { throw new UnsupportedOperationException(); }
	default T remove(T i, String k) { throw new UnsupportedOperationException(); }
}
