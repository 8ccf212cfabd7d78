// Stand-in for Minecraft 1.21.1's Advancement: criteria.
package net.minecraft.advancements;

import java.util.*;

public record Advancement(Map<String, Criterion<?>> criteria, List<List<String>> requirements) {}
