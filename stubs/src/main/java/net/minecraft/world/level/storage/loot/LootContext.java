// Stand-in for Minecraft 1.21.1's LootContext: unread.
package net.minecraft.world.level.storage.loot;

public class LootContext {}
