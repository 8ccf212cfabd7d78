// Stand-in for Minecraft 1.21.1's Advancement: named criteria and the groups of them it requires (any one per group).
package net.minecraft.advancements;

import java.util.List;
import java.util.Map;

public record Advancement(Map<String, Criterion<?>> criteria, List<List<String>> requirements) {
}
