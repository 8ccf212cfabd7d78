// Stand-in for Minecraft 1.21.1's References: data types.
package net.minecraft.util.datafix.fixes;

public enum References implements com.mojang.datafixers.DSL.TypeReference { LEVEL, ENTITY_CHUNK, ITEM_STACK }
