// Stand-in for DataFixerUpper's MapCodec: built and registered; nothing decodes with it here.
package com.mojang.serialization;

import java.util.function.*;

public class MapCodec<A> {
	public static <A> MapCodec<A> unit(A v) { return new MapCodec<>(); }
	public static <A> MapCodec<A> unit(Supplier<A> v) { return new MapCodec<>(); }
	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>(); }
	public Codec<A> codec() { return n -> this; }
}
