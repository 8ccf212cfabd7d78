// Stand-in for NeoForge's OnlyIn: strips nothing.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
