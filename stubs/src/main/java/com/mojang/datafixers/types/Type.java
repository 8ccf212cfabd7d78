// Stand-in for DataFixerUpper's Type: the data-fixer type of stored data (not used for fixing here).
package com.mojang.datafixers.types;

public interface Type<A> {
}
