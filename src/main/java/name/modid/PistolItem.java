/*
 * Implements a hitscan shot. Using the item plays a sound, then on the server casts a ray of up to
 * 50 blocks from the player's eyes and cuts it short at the first block collider. The nearest
 * living, pickable entity whose slightly enlarged box the ray crosses takes damage, and crit
 * particles mark the hit.
 */
package name.modid;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PistolItem extends Item {

    public PistolItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        level.playSound(null, player.blockPosition(), TemuLuckyblocks.PISTOL_SHOOT_EVENT, SoundSource.PLAYERS, 1.0F, 1.0F);

        if (!level.isClientSide()) {
            // Távolság a hitscan (50 blokk)
            double maxDistance = 50.0;
            Vec3 eyePos = player.getEyePosition();
            Vec3 lookVec = player.getViewVector(1.0F);

            // Kiszámoljuk, hova "nézünk"
            Vec3 endPos = eyePos.add(lookVec.x * maxDistance, lookVec.y * maxDistance, lookVec.z * maxDistance);
            // Blocks stop the shot, so it ends where the ray first meets one.
            endPos = level.clip(new ClipContext(eyePos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).getLocation();

            // Keresési terület az entitásoknak
            AABB searchArea = player.getBoundingBox().expandTowards(lookVec.x * maxDistance, lookVec.y * maxDistance, lookVec.z * maxDistance).inflate(1.0);

            // Megkeressük a legközelebbi eltalált élő, célozható entitást
            Entity closestTarget = null;
            // Distances are kept squared to avoid square roots; 50² = 2500 is the starting bound,
            // so a target 10 blocks away (100) replaces it.
            double closestDistance = maxDistance * maxDistance;

            // The search box covers the ray's whole path from the player plus one block of margin.
            // The player itself is excluded, and only pickable living entities are tested.
            for (Entity target : level.getEntities(player, searchArea, e -> e instanceof LivingEntity && e.isPickable())) {
                AABB targetBox = target.getBoundingBox().inflate(0.3); // Hitscan találati "pajzs" (hit-radius)
                // Because endPos was clipped at the first block, entities behind a wall miss the
                // segment and cannot be hit.
                Optional<Vec3> hitVec = targetBox.clip(eyePos, endPos);

                if (hitVec.isPresent()) {
                    double dist = eyePos.distanceToSqr(hitVec.get());
                    if (dist < closestDistance) {
                        closestDistance = dist;
                        closestTarget = target;
                    }
                }
            }

            // Ha ráfogtunk valakire
            if (closestTarget != null) {
                // The damage source names the player as the attacker, so the hit is credited to
                // them.
                closestTarget.hurt(level.damageSources().playerAttack(player), 10.0F); // 10 sebzés

                // 2. Vizuális visszajelzés a talált célpontnál (kritikus találat szikrák)
                if (level instanceof ServerLevel serverLevel) {
                    // Fifteen crit particles spread around a point one block above the target's
                    // feet.
                    serverLevel.sendParticles(ParticleTypes.CRIT, closestTarget.getX(), closestTarget.getY() + 1.0, closestTarget.getZ(), 15, 0.2, 0.2, 0.2, 0.1);
                }
            }
        }
        return InteractionResult.SUCCESS;
    }
}
