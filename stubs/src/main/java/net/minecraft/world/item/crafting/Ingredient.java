// Stand-in for Minecraft 1.21.1's Ingredient: accepts stacks of one item or of an item tag.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public record Ingredient(Predicate<ItemStack> test) implements Predicate<ItemStack> {
    public static Ingredient of(Item item) { return new Ingredient(s -> s.is(item)); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(s -> s.is(tag)); }
    @Override public boolean test(ItemStack stack) { return !stack.isEmpty() && test.test(stack); }
}
