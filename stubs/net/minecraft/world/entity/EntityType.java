// Stand-in for Minecraft (host).
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
    public static final EntityType<Projectile> FIREBALL = new EntityType<>(Projectile::new);

    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) {
        this.factory = factory;
    }

    /**
     * The reason is ignored and the result is never null, where Minecraft returns null for a type
     * that is not enabled.
     */
    public T create(Level level, EntitySpawnReason reason) {
        return factory.apply(level);
    }
}
