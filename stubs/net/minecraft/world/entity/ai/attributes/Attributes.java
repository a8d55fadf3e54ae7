// Stand-in for Minecraft (host).
package net.minecraft.world.entity.ai.attributes;

public enum Attributes {
    /**
     * Each attribute carries only a base value here, with no minimum or maximum as in Minecraft.
     */
    ARMOR(0.0), ARMOR_TOUGHNESS(0.0), KNOCKBACK_RESISTANCE(0.0), SCALE(1.0);

    public final double baseValue;

    Attributes(double baseValue) {
        this.baseValue = baseValue;
    }
}
