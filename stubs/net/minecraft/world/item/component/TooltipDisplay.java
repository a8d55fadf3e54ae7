// Stand-in for Minecraft (host).
package net.minecraft.world.item.component;

/**
 * No settings are held, where Minecraft's type records whether the tooltip is hidden and which
 * components are hidden.
 */
public final class TooltipDisplay {
    public static final TooltipDisplay DEFAULT = new TooltipDisplay();

    private TooltipDisplay() {
    }
}
