// Stand-in for DataFixerUpper's Type: a data type.
package com.mojang.datafixers.types;

public interface Type<A> {}
