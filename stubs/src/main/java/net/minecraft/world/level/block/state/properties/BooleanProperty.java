// Stand-in for Minecraft 1.21.1's BooleanProperty: false/true.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class BooleanProperty extends Property<Boolean> {
    BooleanProperty() { super(List.of(false, true)); }
    public static BooleanProperty create(String name) { return new BooleanProperty(); }
}
