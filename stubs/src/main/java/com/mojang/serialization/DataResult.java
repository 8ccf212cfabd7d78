// Stand-in for DataFixerUpper's DataResult: value or error.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

/**
 * Null message means success; the library uses distinct Success and Error records.
 */
public record DataResult<R>(Optional<R> result, Supplier<String> message) {
	public static <R> DataResult<R> success(R v) { return new DataResult<>(Optional.ofNullable(v), null); }
	public static <R> DataResult<R> error(Supplier<String> m) { return new DataResult<>(Optional.empty(), m); }
	public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return flatMap(x -> success(f.apply(x))); }
	public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<? extends T>> f) { return message == null ? (DataResult<T>) f.apply(result.orElse(null)) : (DataResult<T>) this; }
}
