// Stand-in for Minecraft (host).
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent ENDERMAN_TELEPORT = vanilla("entity.enderman.teleport");
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = vanilla("entity.experience_orb.pickup");
    public static final SoundEvent GHAST_SHOOT = vanilla("entity.ghast.shoot");
    public static final SoundEvent ZOMBIE_ATTACK_WOODEN_DOOR = vanilla("entity.zombie.attack_wooden_door");

    private SoundEvents() {
    }

    /**
     * Unlike Minecraft, the event is not added to the sound registry.
     */
    private static SoundEvent vanilla(String path) {
        return SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("minecraft", path));
    }
}
