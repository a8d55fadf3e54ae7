// Stand-in for Minecraft (host).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
