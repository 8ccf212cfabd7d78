// Stand-in for Minecraft 1.21.1's Player: inventory, abilities, attacks.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory, true, this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	public Player(Level l, BlockPos p, float yRot, GameProfile g) { super(EntityType.PLAYER, l); gameProfile = g; uuid = g.getId(); moveTo(p, yRot, 0); }

	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, .1); }
	public abstract boolean isCreative();
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public void displayClientMessage(Component c, boolean overlay) {}
	public boolean isTextFilteringEnabled() { return false; }
	public Component getName() { return Component.literal(gameProfile.getName()); }
	/**
	 * Moves by zero, so the player never drifts, whereas Minecraft applies input, gravity and
	 * friction.
	 */
	public void travel(Vec3 in) { move(MoverType.SELF, Vec3.ZERO); }
	/**
	 * Skips Minecraft's game-rule checks for drowning, fall, fire and freeze damage.
	 */
	public boolean isInvulnerableTo(DamageSource s) { return super.isInvulnerableTo(s) || abilities.invulnerable && !s.is(DamageTypeTags.BYPASSES_INVULNERABILITY); }
	private int slot(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.selected : s == EquipmentSlot.OFFHAND ? 40 : 34 + s.ordinal(); }
	public ItemStack getItemBySlot(EquipmentSlot s) { return inventory.getItem(slot(s)); }
	public void setItemSlot(EquipmentSlot s, ItemStack i) { inventory.setItem(slot(s), i); }
	public void tick() { super.tick(); cooldowns.tick(); }
	/**
	 * Deals a flat hit equal to attack damage, with none of Minecraft's crits, knockback, sweeps
	 * or cooldown scaling.
	 */
	public void attack(Entity e) { e.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
	public void aiStep() { super.aiStep(); inventory.tick(); if (isAlive()) for (Entity e : level().getEntities(this, getBoundingBox().inflate(1, .5, 1))) e.playerTouch(this); }

	public InteractionResult interactOn(Entity e, InteractionHand h) { InteractionResult r = e.interact(this, h); return r.consumesAction() || !(e instanceof LivingEntity l) ? r : getItemInHand(h).interactLivingEntity(this, l, h); }
}
