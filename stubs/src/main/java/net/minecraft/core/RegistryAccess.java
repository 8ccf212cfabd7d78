// Stand-in for Minecraft 1.21.1's RegistryAccess: the registries a level or server offers (the built-in ones here).
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    Frozen EMPTY = new Frozen() {
    };

    interface Frozen extends RegistryAccess {
    }
}
