// Stand-in for Minecraft (host).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

/**
 * Player attacks carry the type name "player" here, where Minecraft's damage sources hold a
 * registered damage type.
 */
public class DamageSources {
    public DamageSource playerAttack(Player attacker) {
        return new DamageSource("player", attacker);
    }
}
