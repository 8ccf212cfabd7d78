// Stand-in for Minecraft 1.21.1's EntityType: entity factory and size.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = new EntityType<>(ExperienceOrb::new, .5F, .5F);
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, .25F, .25F);
	public static final EntityType<ThrownPotion> POTION = new EntityType<>(ThrownPotion::new, .25F, .25F);
	/**
	 * Eye height comes to 1.53 here, from 85% of 1.8, where Minecraft's player has 1.62.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>((t, l) -> null, .6F, 1.8F);
	private final EntityFactory<T> factory;
	private final EntityDimensions dimensions;

	private EntityType(EntityFactory<T> f, float w, float h) { factory = f; dimensions = new EntityDimensions(w, h, h * .85F); }
	public T create(Level l) { return factory.create(this, l); }
	public EntityDimensions getDimensions() { return dimensions; }
	public Component getDescription() { return Component.translatable(BuiltInRegistries.ENTITY_TYPE.getKey(this).toLanguageKey("entity")); }
	public static Optional<Entity> create(CompoundTag t, Level l) { return Optional.ofNullable(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(t.getString("id")))).map(y -> { Entity e = y.create(l); e.load(t); return e; }); }

	public interface EntityFactory<T extends Entity> { T create(EntityType<T> t, Level l); }

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = .6F, height = 1.8F;

		private Builder(EntityFactory<T> f) { factory = f; }
		public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
		public Builder<T> sized(float w, float h) { width = w; height = h; return this; }
		/**
		 * The key and category are ignored, while Minecraft's builder keeps the category.
		 */
		public EntityType<T> build(String key) { return new EntityType<>(factory, width, height); }
	}
}
