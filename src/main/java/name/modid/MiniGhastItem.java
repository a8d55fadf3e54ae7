/*
 * Fires a vanilla fireball from the player's eyes along their view direction when the item is
 * used. The sound plays on both sides, while the fireball is only created, placed, given the
 * player as owner, shot and added to the world on the server.
 */
package name.modid;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MiniGhastItem extends Item {

    public MiniGhastItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Hang visszajelzés a lövésről (Ghast Shoot)
        level.playSound(null, player.blockPosition(), SoundEvents.GHAST_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Creating and spawning the entity happens only on the server, where the level can be cast
        // to ServerLevel.
        if (!level.isClientSide()) {
            // The view vector has unit length, so scaling it by 1.5 puts the spawn point 1.5
            // blocks ahead of the eyes.
            Vec3 lookVec = player.getViewVector(1.0F);
            Vec3 eyePos = player.getEyePosition();

            // Létrehozzuk a "FIREBALL" entitást
            Entity genericEntity = EntityType.FIREBALL.create((ServerLevel) level, EntitySpawnReason.COMMAND);

            // Ha a létrehozás sikerült, és Projectile-é tudjuk konvertálni:
            if (genericEntity instanceof Projectile fireball) {
                // Poziciónáljuk a lövedéket
                fireball.setPos(eyePos.x + lookVec.x * 1.5, eyePos.y + lookVec.y * 1.5, eyePos.z + lookVec.z * 1.5);

                // Jelezzük, hogy a játékostól jött
                fireball.setOwner(player);

                // Kilövés
                fireball.shoot(lookVec.x, lookVec.y, lookVec.z, 1.5F, 1.0F);

                // Hozzáadjuk a világhoz
                level.addFreshEntity(fireball);
            }
        }
        // Success is returned on both sides, including when the fireball could not be created and
        // nothing was spawned.
        return InteractionResult.SUCCESS;
    }
}
