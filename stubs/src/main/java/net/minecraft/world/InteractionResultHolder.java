// Stand-in for Minecraft 1.21.1's InteractionResultHolder: an answer with its object.
package net.minecraft.world;

import static net.minecraft.world.InteractionResult.*;

public record InteractionResultHolder<T>(InteractionResult getResult, T getObject) {
	public static <T> InteractionResultHolder<T> consume(T o) { return new InteractionResultHolder<>(CONSUME, o); }
	public static <T> InteractionResultHolder<T> pass(T o) { return new InteractionResultHolder<>(PASS, o); }
	public static <T> InteractionResultHolder<T> fail(T o) { return new InteractionResultHolder<>(FAIL, o); }
	public static <T> InteractionResultHolder<T> sidedSuccess(T o, boolean c) { return new InteractionResultHolder<>(InteractionResult.sidedSuccess(c), o); }
}
