// Stand-in for NeoForge's Dist: the side.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT;
	public boolean isClient() { return this == CLIENT; }
}
