// Stand-in for Minecraft (host).
package net.minecraft.world.effect;

public enum MobEffects {
    GLOWING
}
