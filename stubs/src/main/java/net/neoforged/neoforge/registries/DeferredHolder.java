// Stand-in for NeoForge's DeferredHolder: a lazy entry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	final ResourceLocation id;
	final Supplier<? extends T> make;
	T value;
	DeferredHolder(ResourceLocation id, Supplier<? extends T> s) { this.id = id; make = s; }
	T bind() { return value = make.get(); }
	/**
	 * Null before binding; NeoForge throws instead.
	 */
	public T get() { return value; }
	public ResourceLocation getId() { return id; }
}
