// Stand-in for Minecraft (host).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private DamageSource lastDamageSource;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);

    public LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    @Override
    public boolean isPickable() {
        return true;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // The full amount is taken, with no armor, invulnerability time or death handling, and the
        // result is always true, unlike Minecraft.
        health = Math.max(0.0F, health - amount);
        lastDamageSource = source;
        return true;
    }

    public boolean addEffect(MobEffectInstance effect) {
        // Any effect of the same kind is replaced outright, where Minecraft merges the two and
        // keeps the longer or stronger one.
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffects effect) {
        return effects.get(effect);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        EquipmentSlot slot = stack.getItem().properties.equipSlot;
        return slot != null ? slot : EquipmentSlot.MAINHAND;
    }

    /** Modifiers with the same id replace each other. */
    public double getAttributeValue(Attributes attribute) {
        // The sum is not clamped to the attribute's range, as it is in Minecraft.
        Map<Identifier, Double> modifiers = new HashMap<>();
        equipment.forEach((slot, stack) -> {
            for (ItemAttributeModifiers.Entry entry : stack.getItem().properties.modifiers.modifiers()) {
                if (entry.attribute() == attribute && entry.slot().test(slot)) {
                    modifiers.put(entry.modifier().id(), entry.modifier().amount());
                }
            }
        });
        return attribute.baseValue + modifiers.values().stream().mapToDouble(Double::doubleValue).sum();
    }
}
