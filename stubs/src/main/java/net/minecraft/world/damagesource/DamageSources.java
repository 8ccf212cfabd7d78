// Stand-in for Minecraft 1.21.1's DamageSources: the damage sources used here.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.core.RegistryAccess;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSources(RegistryAccess r) {}
    private static DamageSource of(Entity e, boolean bypass) { return new DamageSource(new DamageType(bypass ? Set.of(DamageTypeTags.BYPASSES_INVULNERABILITY) : Set.of()), e); }
    public DamageSource generic() { return of(null, false); }
    public DamageSource genericKill() { return of(null, true); }
    public DamageSource fellOutOfWorld() { return of(null, true); }
    public DamageSource mobAttack(LivingEntity e) { return of(e, false); }
    public DamageSource playerAttack(Player p) { return of(p, false); }
}
