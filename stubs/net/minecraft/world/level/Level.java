// Stand-in for Minecraft (host).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A level on the client or the server side, holding its entities. Nothing is rendered or heard:
 * sounds, particles and explosions are kept in effects, in the order they came.
 */
public class Level {
    public enum ExplosionInteraction { NONE }

    /** What was played: a sound with its volume, particles with their count, an explosion with its power. */
    public record Effect(Object kind, Vec3 at, double amount) {}

    public final List<Effect> effects = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(area) && predicate.test(e)).toList();
    }

    public List<Player> players() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        effects.add(new Effect(sound, pos.getCenter(), volume));
    }

    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        effects.add(new Effect(interaction, new Vec3(x, y, z), power));
    }

    public DamageSources damageSources() {
        return damageSources;
    }
}
