// Stand-in for Minecraft (host).
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
