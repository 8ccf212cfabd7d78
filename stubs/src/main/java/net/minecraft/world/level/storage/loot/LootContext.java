// Stand-in for Minecraft 1.21.1's LootContext: the situation a loot table is rolled in; nothing here reads it.
package net.minecraft.world.level.storage.loot;

public class LootContext {
}
