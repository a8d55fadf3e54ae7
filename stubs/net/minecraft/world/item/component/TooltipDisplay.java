// Stand-in for Minecraft (host).
package net.minecraft.world.item.component;

/** Which tooltip parts are hidden; this stand-in hides none. */
public final class TooltipDisplay {
    public static final TooltipDisplay DEFAULT = new TooltipDisplay();

    private TooltipDisplay() {
    }
}
