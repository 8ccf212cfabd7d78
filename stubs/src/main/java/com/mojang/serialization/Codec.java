// Stand-in for DataFixerUpper's Codec: reads values.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;

public interface Codec<A> {
    Codec<String> STRING = new MapCodec<>(DynamicOps::getStringValue).codec();
    <T> DataResult<A> parse(DynamicOps<T> o, T i);
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return new MapCodec<S>((o, i) -> parse(o, i).flatMap(to)).codec(); }
    default MapCodec<A> fieldOf(String n) { return new MapCodec<>((o, i) -> o.get(i, n).flatMap(v -> parse(o, v))); }
    static <A> Codec<A> unit(A v) { return MapCodec.unit(v).codec(); }
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> k, Codec<V> v) {
        return new MapCodec<Map<K, V>>((o, i) -> o.getMapValues(i).map(s -> s.collect(Collectors.toMap(p -> k.parse(o, p.getFirst()).getOrThrow(), p -> v.parse(o, p.getSecond()).getOrThrow())))).codec();
    }
}
