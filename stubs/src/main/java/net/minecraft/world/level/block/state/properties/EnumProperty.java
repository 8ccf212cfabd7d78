// Stand-in for Minecraft 1.21.1's EnumProperty: a block state property over enum constants.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> clazz, List<T> values) {
        super(name, clazz);
        this.values = values;
    }

    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz) { return new EnumProperty<>(name, clazz, List.of(clazz.getEnumConstants())); }
    @Override public List<T> getPossibleValues() { return values; }
}
