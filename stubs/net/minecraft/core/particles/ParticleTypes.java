// Stand-in for Minecraft (host).
package net.minecraft.core.particles;

public enum ParticleTypes {
    CRIT, PORTAL, CLOUD
}
