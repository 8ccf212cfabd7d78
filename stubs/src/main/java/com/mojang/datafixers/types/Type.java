// Stand-in for DataFixerUpper's Type: a type.
package com.mojang.datafixers.types;

public interface Type<A> {}
