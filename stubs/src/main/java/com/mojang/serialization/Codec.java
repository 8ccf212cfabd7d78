// Stand-in for DataFixerUpper's Codec: built and registered; nothing decodes with it here.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
	Codec<String> STRING = n -> new MapCodec<>();
	MapCodec<A> fieldOf(String n);
	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return n -> new MapCodec<>(); }
	static <A> Codec<A> unit(A v) { return MapCodec.unit(v).codec(); }
	static <K, V> Codec<java.util.Map<K, V>> unboundedMap(Codec<K> k, Codec<V> v) { return n -> new MapCodec<>(); }
}
