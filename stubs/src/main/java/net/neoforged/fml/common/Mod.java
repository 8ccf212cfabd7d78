// Stand-in for NeoForge's Mod: the entry class mark.
package net.neoforged.fml.common;

public @interface Mod {
	String value();
}
