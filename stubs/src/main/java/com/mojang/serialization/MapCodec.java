// Stand-in for DataFixerUpper's MapCodec: reads a value from a map.
package com.mojang.serialization;

import java.util.function.*;

public class MapCodec<A> {
    private final BiFunction<DynamicOps<Object>, Object, DataResult<A>> f;
    MapCodec(BiFunction<DynamicOps<Object>, Object, DataResult<A>> f) { this.f = f; }
    public <T> DataResult<A> decode(DynamicOps<T> o, T i) { return f.apply((DynamicOps) o, i); }
    public static <A> MapCodec<A> unit(A v) { return unit(() -> v); }
    public static <A> MapCodec<A> unit(Supplier<A> v) { return new MapCodec<>((o, i) -> DataResult.success(v.get())); }
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>((o, i) -> f.apply(o, i).map(to)); }
    public Codec<A> codec() { return new Codec<>() { public <T> DataResult<A> parse(DynamicOps<T> o, T i) { return decode(o, i); } }; }
}
