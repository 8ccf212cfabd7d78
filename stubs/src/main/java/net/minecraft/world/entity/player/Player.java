// Stand-in for Minecraft 1.21.1's Player: inventory, abilities, item cooldowns, experience; attacks, interacts and picks up items; moved only by its client (here: the test), on the ground when a solid block is under its feet.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory, true, this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final GameProfile gameProfile;
    public int totalExperience;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.PLAYER, level);
        gameProfile = profile;
        uuid = profile.getId();
        moveTo(pos, yRot, 0);
    }

    public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED); }

    public abstract boolean isCreative();
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public void displayClientMessage(Component message, boolean overlay) {}
    public void giveExperiencePoints(int amount) { totalExperience += amount; }
    public boolean isTextFilteringEnabled() { return false; }
    @Override public Component getName() { return Component.literal(gameProfile.getName()); }
    @Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    @Override public void travel(Vec3 input) { move(MoverType.SELF, Vec3.ZERO); }
    @Override public boolean isInvulnerableTo(DamageSource source) { return super.isInvulnerableTo(source) || abilities.invulnerable && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY); }
    @Override public boolean canBeSeenAsEnemy() { return !abilities.invulnerable && super.canBeSeenAsEnemy(); }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : slot == EquipmentSlot.OFFHAND ? inventory.offhand.get(0) : inventory.armor.get(slot.getIndex());
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.offhand.set(0, stack);
        else inventory.armor.set(slot.getIndex(), stack);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        inventory.tick();
        if (isAlive() && !isSpectator()) for (Entity entity : level().getEntities(this, getBoundingBox().inflate(1, 0.5, 1))) entity.playerTouch(this);
    }

    public void attack(Entity target) { target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = isSpectator() ? InteractionResult.PASS : entity.interact(this, hand);
        return result.consumesAction() || isSpectator() || !(entity instanceof LivingEntity living) ? result : getItemInHand(hand).interactLivingEntity(this, living, hand);
    }
}
