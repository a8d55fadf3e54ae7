// Stand-in for Minecraft (host).
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    FEET, HEAD;

    public boolean test(EquipmentSlot slot) {
        return slot.name().equals(name());
    }
}
