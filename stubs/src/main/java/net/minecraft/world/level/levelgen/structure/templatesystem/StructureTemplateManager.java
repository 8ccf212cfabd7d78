// Stand-in for Minecraft 1.21.1's StructureTemplateManager: templates.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.resources.*;

public class StructureTemplateManager {
	Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();
	/**
	 * Never loads from disk, so an unknown id gets an empty template.
	 */
	public StructureTemplate getOrCreate(ResourceLocation id) { return templates.computeIfAbsent(id, k -> new StructureTemplate()); }
}
