// Stand-in for Minecraft (host).
package net.minecraft;

public enum ChatFormatting {
    GRAY, GREEN, YELLOW, ITALIC
}
