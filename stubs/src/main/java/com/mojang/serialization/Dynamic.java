// Stand-in for DataFixerUpper's Dynamic: value and ops.
package com.mojang.serialization;

public record Dynamic<T>(DynamicOps<T> getOps, T getValue) {
	/**
	 * The library's get returns an OptionalDynamic, not a DataResult.
	 */
	public DataResult<Dynamic<T>> get(String k) { return getOps.get(getValue, k).map(x -> new Dynamic<>(getOps, x)); }
	public Dynamic<T> update(String k, java.util.function.Function<Dynamic<?>, Dynamic<?>> f) { return get(k).result().map(d -> new Dynamic<>(getOps, getOps.set(getValue, k, (T) f.apply(d).getValue))).orElse(this); }
	public Dynamic<T> remove(String k) { return new Dynamic<>(getOps, getOps.remove(getValue, k)); }
}
