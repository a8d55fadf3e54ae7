// Stand-in for Minecraft (host).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Nothing is rendered or heard: sounds, particles and explosions are kept in effects, in the
 * order they came.
 */
public class Level {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");

    public enum ExplosionInteraction { NONE }

    /** What was played: a sound with its volume, particles with their count, an explosion with its power. */
    public record Effect(Object kind, Vec3 at, double amount) {}

    public final List<Effect> effects = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> blocks = new HashSet<>();
    private final boolean clientSide;
    private final DamageSources damageSources = new DamageSources();
    protected MinecraftServer server;
    protected ResourceKey<Level> dimension = OVERWORLD;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    private static ResourceKey<Level> dimension(String path) {
        return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "dimension"), Identifier.fromNamespaceAndPath("minecraft", path));
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public MinecraftServer getServer() {
        return server;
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

    /**
     * Only the position and volume are kept; pitch, source and the excluded player are dropped.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        effects.add(new Effect(sound, pos.getCenter(), volume));
    }

    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        // Nothing is damaged or destroyed; only the interaction, position and power are kept.
        effects.add(new Effect(interaction, new Vec3(x, y, z), power));
    }

    /** Each block entered shortens the ray, so it ends in the nearest one, or at its end. */
    public BlockHitResult clip(ClipContext context) {
        // Every block counts as a full cube, and a ray that hits nothing gives its end point with
        // no miss marked, where Minecraft's result reports MISS.
        Vec3 to = context.to();
        for (BlockPos pos : blocks) {
            Optional<Vec3> at = new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).clip(context.from(), to);
            if (at.isPresent()) {
                to = at.get();
            }
        }
        return new BlockHitResult(to);
    }

    public DamageSources damageSources() {
        return damageSources;
    }
}
