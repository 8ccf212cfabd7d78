// Stand-in for DataFixerUpper's Codec: reads values from data of any DynamicOps (nothing here encodes).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).flatMap(to); }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, T map) { return ops.get(map, name).flatMap(v -> self.parse(ops, v)); }
        };
    }

    static <A> Codec<A> unit(A value) { return MapCodec.unit(value).codec(); }

    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
    };

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>() {
            public <T> DataResult<Map<K, V>> parse(DynamicOps<T> ops, T input) {
                return ops.getMapValues(input).flatMap(entries -> {
                    Map<K, V> map = new LinkedHashMap<>();
                    for (Pair<T, T> e : (Iterable<Pair<T, T>>) entries::iterator) {
                        DataResult<K> k = keys.parse(ops, e.getFirst());
                        DataResult<V> v = values.parse(ops, e.getSecond());
                        if (k.isError()) return k.map(x -> map);
                        if (v.isError()) return v.map(x -> map);
                        map.put(k.getOrThrow(), v.getOrThrow());
                    }
                    return DataResult.success(map);
                });
            }
        };
    }
}
