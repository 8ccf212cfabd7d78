// Stand-in for Minecraft 1.21.1's EntityType: a factory with size and category; creates entities, also from saved NBT by "id".
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrb>of(ExperienceOrb::new, MobCategory.MISC).sized(0.5F, 0.5F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<ThrownPotion> POTION = register("potion", Builder.<ThrownPotion>of(ThrownPotion::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((type, level) -> null, MobCategory.MISC).noSave().sized(0.6F, 1.8F).eyeHeight(1.62F));
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final boolean serialize, fireImmune;

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), builder.build(name));
    }

    public EntityType(EntityFactory<T> factory, EntityDimensions dimensions, boolean serialize, boolean fireImmune) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.serialize = serialize;
        this.fireImmune = fireImmune;
    }

    public static Optional<Entity> create(CompoundTag tag, Level level) {
        try {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(tag.getString("id")));
            Entity entity = type == null ? null : type.create(level);
            if (entity != null) entity.load(tag);
            return Optional.ofNullable(entity);
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }

    public T create(Level level) { return factory.create(this, level); }

    public EntityDimensions getDimensions() { return dimensions; }
    public boolean canSerialize() { return serialize; }
    public boolean fireImmune() { return fireImmune; }
    public String getDescriptionId() { return BuiltInRegistries.ENTITY_TYPE.getKey(this).toLanguageKey("entity"); }
    public Component getDescription() { return Component.translatable(getDescriptionId()); }
    @Override public String toString() { return "EntityType[" + BuiltInRegistries.ENTITY_TYPE.getKey(this) + "]"; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
            private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private boolean serialize = true, fireImmune;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { dimensions = EntityDimensions.scalable(width, height); return this; }
        public Builder<T> eyeHeight(float eyeHeight) { dimensions = new EntityDimensions(dimensions.width(), dimensions.height(), eyeHeight); return this; }
        public Builder<T> noSave() { serialize = false; return this; }
        public Builder<T> fireImmune() { fireImmune = true; return this; }
        public EntityType<T> build(String key) { return new EntityType<>(factory, dimensions, serialize, fireImmune); }
    }
}
