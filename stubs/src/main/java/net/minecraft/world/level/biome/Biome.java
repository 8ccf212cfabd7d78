// Stand-in for Minecraft 1.21.1's Biome: a biome known by its key, so that biome tags resolve.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Biome {
    public static Holder<Biome> holder(ResourceLocation id) {
        Holder.Reference<Biome> holder = Holder.Reference.createStandAlone(ResourceKey.create(Registries.BIOME, id));
        holder.bindValue(new Biome());
        return holder;
    }
}
