// Stand-in for NeoForge's ItemAbilities: the tool actions the stand-ins perform.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
    public static final ItemAbility AXE_STRIP = new ItemAbility("axe_strip");

    private ItemAbilities() {}
}
