/*
 * Turns a right-click on a living entity into a launch. interactLivingEntity hands the target and
 * the player to launchEntity. On the server, launchEntity sets off a non-destructive explosion
 * just behind the target, then replaces the target's velocity using the player's horizontal look
 * direction. On either side, it also nudges the player backwards.
 */
package name.modid;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BaseballBatItem extends Item {

    public BaseballBatItem(Properties properties) {
        super(properties);
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        this.launchEntity(target, player);
        return InteractionResult.SUCCESS;
    }

    private void launchEntity(LivingEntity target, LivingEntity player) {
        Vec3 lookVec = player.getLookAngle();

        if (target.level() instanceof ServerLevel serverLevel) {
            // A robbanás a célpont ütő felőli oldalán, kicsit lejjebb történik
            double explosionX = target.getX() - lookVec.x * 0.5;
            double explosionY = target.getY() - 0.5;
            double explosionZ = target.getZ() - lookVec.z * 0.5;

            // 1. "Őrült" robbanás (Power 5.0), blokkrombolás nélkül.
            serverLevel.playSound(null, target.blockPosition(), SoundEvents.ZOMBIE_ATTACK_WOODEN_DOOR, SoundSource.PLAYERS, 2.0F, 0.5F);
            // The blast's own knockback is overwritten by the setDeltaMovement call that follows,
            // so the final launch speed comes from that call rather than from the explosion.
            serverLevel.explode(null, explosionX, explosionY, explosionZ, 5.0F, Level.ExplosionInteraction.NONE);

            // 2. A robbanás után a baseball ütő ereje adja a lökést a szerveren
            target.setDeltaMovement(lookVec.x * 3.0, 2.0, lookVec.z * 3.0);
            // Marking the target makes the server send its new velocity to clients; looking along
            // +X, for example, gives the target a velocity of (3, 2, 0).
            target.hurtMarked = true;
        }

        // 3. Visszarúgás: a támadót kissé hátra és felfelé löki
        player.setDeltaMovement(player.getDeltaMovement().add(-lookVec.x * 0.5, 0.2, -lookVec.z * 0.5));
        // Recoil is added to the player's current motion instead of replacing it, so looking along
        // +X adds (-0.5, 0.2, 0).
        player.hurtMarked = true;
    }
}
