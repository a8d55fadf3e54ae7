// Stand-in for Minecraft (host).
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class Item {
    public final Properties properties;

    /**
     * Properties without an id are accepted here, where Minecraft's Item constructor fails when no
     * id is set.
     */
    public Item(Properties properties) {
        this.properties = properties;
    }

    public String getDescriptionId() {
        return properties.id.location().toLanguageKey("item");
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public EquipmentSlot equipSlot;
        public ItemAttributeModifiers modifiers = ItemAttributeModifiers.EMPTY;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            // The size is ignored, so no maximum stack size is kept.
            return this;
        }

        public Properties equippable(EquipmentSlot slot) {
            this.equipSlot = slot;
            return this;
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            this.modifiers = modifiers;
            return this;
        }
    }
}
