// Stand-in for Minecraft 1.21.1's References: the data types the fixer knows.
package net.minecraft.util.datafix.fixes;

import com.mojang.datafixers.DSL;

public final class References {
    public static final DSL.TypeReference LEVEL = () -> "level", PLAYER = () -> "player", CHUNK = () -> "chunk",
            ENTITY_CHUNK = () -> "entity_chunk", ENTITY = () -> "entity", ITEM_STACK = () -> "item_stack", SAVED_DATA = () -> "saved_data";

    private References() {
    }
}
