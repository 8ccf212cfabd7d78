// Stand-in for DataFixerUpper's DSL: type references.
package com.mojang.datafixers;

public interface DSL {
    interface TypeReference {}
}
