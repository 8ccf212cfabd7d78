// Stand-in for DataFixerUpper's DSL: type refs.
package com.mojang.datafixers;

public interface DSL {
	interface TypeReference {}
}
