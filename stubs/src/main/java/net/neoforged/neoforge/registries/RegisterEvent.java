// Stand-in for NeoForge's RegisterEvent: one per registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;

public class RegisterEvent extends net.neoforged.bus.api.Event {
	final Registry<?> registry;
	public RegisterEvent(Registry<?> r) { registry = r; }
}
