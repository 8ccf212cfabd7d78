// Stand-in for Minecraft 1.21.1's DirectionProperty: directions.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends EnumProperty<Direction> {
    public static DirectionProperty create(String n, Direction... v) { return new DirectionProperty().with(List.of(v)); }
}
