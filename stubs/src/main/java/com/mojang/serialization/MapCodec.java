// Stand-in for DataFixerUpper's MapCodec: reads a value from the fields of a map.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

    public static <A> MapCodec<A> unit(A value) { return unit(() -> value); }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, T map) { return DataResult.success(value.get()); }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public <T> DataResult<S> decode(DynamicOps<T> ops, T map) { return self.decode(ops, map).map(to); }
        };
    }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return self.decode(ops, input); }
        };
    }
}
