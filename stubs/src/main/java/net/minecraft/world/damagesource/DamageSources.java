// Stand-in for Minecraft 1.21.1's DamageSources: makes the damage sources of the vanilla damage types.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSources(RegistryAccess registries) {}

    private static DamageSource source(String id, Entity entity, boolean bypassesInvulnerability) {
        Set<ResourceLocation> tags = bypassesInvulnerability ? Set.of(ResourceLocation.withDefaultNamespace("bypasses_invulnerability")) : Set.of();
        return new DamageSource(new DamageType(ResourceLocation.withDefaultNamespace(id), tags), entity, entity);
    }

    public DamageSource generic() { return source("generic", null, false); }
    public DamageSource genericKill() { return source("generic_kill", null, true); }
    public DamageSource fellOutOfWorld() { return source("out_of_world", null, true); }
    public DamageSource fall() { return source("fall", null, false); }
    public DamageSource mobAttack(LivingEntity mob) { return source("mob_attack", mob, false); }
    public DamageSource playerAttack(Player player) { return source("player_attack", player, false); }
}
