/*
 * While a player wears this item in the head slot, every other player in the same server level
 * gets a short Glowing effect on each inventory tick.
 */
package name.modid;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public class MlgGlassesItem extends Item {

    public MlgGlassesItem(Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
        // Csak akkor fut le, ha egy játékos entitás viseli a szemüveget a fejében
        if (entity instanceof Player player) {
            // The reference comparison checks that the ticking stack is the one in the head slot,
            // not another stack of this item carried elsewhere.
            if (player.getItemBySlot(EquipmentSlot.HEAD) == stack) {

                // Minden más játékos fényesedjen
                for (Player otherPlayer : level.players()) {
                    if (otherPlayer != player) {
                        // The 40-tick effect is renewed every tick, so it lasts while the glasses
                        // are worn and fades about two seconds after they come off; particles are
                        // hidden and the icon is shown.
                        otherPlayer.addEffect(new MobEffectInstance(MobEffects.GLOWING, 40, 0, false, false, true));
                    }
                }
            }
        }
        super.inventoryTick(stack, level, entity, slot);
    }
}
