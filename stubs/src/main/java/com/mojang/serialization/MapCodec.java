// Stand-in for DataFixerUpper's MapCodec: unit values only.
package com.mojang.serialization;

import java.util.function.*;

public class MapCodec<A> {
	private final Supplier<A> v;
	MapCodec(Supplier<A> v) { this.v = v; }
	public static <A> MapCodec<A> unit(A v) { return unit(() -> v); }
	public static <A> MapCodec<A> unit(Supplier<A> v) { return new MapCodec<>(v); }
	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>(v == null ? null : () -> to.apply(v.get())); }
	public Codec<A> codec() { return n -> this; }
}
