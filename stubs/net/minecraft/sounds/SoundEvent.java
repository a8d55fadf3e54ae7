// Stand-in for Minecraft (host).
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * A variable range sound is heard as far as the volume it is played at carries.
 */
public record SoundEvent(Identifier location) {
    public static SoundEvent createVariableRangeEvent(Identifier location) {
        return new SoundEvent(location);
    }
}
