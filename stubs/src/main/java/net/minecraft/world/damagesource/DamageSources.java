// Stand-in for Minecraft 1.21.1's DamageSources: damage sources.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
	public DamageSources(RegistryAccess r) {}
	/**
	 * Only fellOutOfWorld carries a tag; Minecraft reads damage type tags from data.
	 */
	private static DamageSource of(Entity e, boolean b) { return new DamageSource(e, b ? Set.of(DamageTypeTags.BYPASSES_INVULNERABILITY) : Set.of()); }
	public DamageSource generic() { return of(null, false); }
	public DamageSource fellOutOfWorld() { return of(null, true); }
	public DamageSource mobAttack(LivingEntity e) { return of(e, false); }
	public DamageSource playerAttack(Player p) { return of(p, false); }
}
