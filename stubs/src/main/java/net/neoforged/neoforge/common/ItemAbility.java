// Stand-in for NeoForge's ItemAbility: a named tool action.
package net.neoforged.neoforge.common;

public record ItemAbility(String name) {}
