package name.modid;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class PropellerHatItem extends Item {

    public PropellerHatItem(Properties properties) {
        super(properties);
    }

    /**
     * Runs each server tick, but only while the hat is worn on the head.
     */
    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
        if (entity instanceof Player player) {
            // Ellenőrizzük, hogy tényleg a fejre van-e felvéve a sapka
            if (player.getItemBySlot(EquipmentSlot.HEAD) == stack) {

                // 1. Teljes esésvédelem: mindig nullázzuk az eséstávot, amivel sérülést okozna a földet érésnél
                player.resetFallDistance();

                // 2. Emelkedés a guggolás gombbal
                if (player.isCrouching()) {
                    // Only the vertical component is replaced, so horizontal motion carries over.
                    // A fixed 0.4 each tick outweighs gravity, so holding crouch keeps the player
                    // rising.
                    Vec3 motion = player.getDeltaMovement();

                    // Minden frissítésnél (tick) 0.4-es függőleges sebességet ad a játékosnak.
                    player.setDeltaMovement(motion.x, 0.4, motion.z);
                    player.hurtMarked = true; // Elküldi a mozgási adatot a kliensnek

                    // 3. Vizuális effektek szervercsomagként
                    if (level != null) {
                        // Könnyű füst kiszóródása a propeller alól
                        level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 2.1, player.getZ(), 2, 0.1, 0.1, 0.1, 0.02);
                    }
                    if (level != null) {
                        // Könnyű füst kiszóródása a propeller alól
                        level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 2.1, player.getZ(), 2, 0.1, 0.1, 0.1, 0.02);
                    }
                }
            }
        }
        // Base handling still runs whether or not the hat is worn.
        super.inventoryTick(stack, level, entity, slot);
    }
}
