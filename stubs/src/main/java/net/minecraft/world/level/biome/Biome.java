// Stand-in for Minecraft 1.21.1's Biome: a key.
package net.minecraft.world.level.biome;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Biome {
	public static Holder<Biome> holder(ResourceLocation id) { return Holder.Reference.createStandAlone(ResourceKey.create(Registries.BIOME, id)); }
}
