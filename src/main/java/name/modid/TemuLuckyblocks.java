/*
 * Builds the mod's content and hooks it into the game at load time. The static fields construct
 * one block, its block item, eleven further items and one sound event when the class is loaded.
 * onInitialize, which Fabric calls through the ModInitializer entry point, then registers each
 * object in the built-in registries under the same mod-namespaced path its key was created with.
 * It also adds an operator-only command that calls back into TemuLuckyBlock. Because construction
 * happens in static initializers, every object already exists by the time onInitialize registers
 * it.
 */
package name.modid;

import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemuLuckyblocks implements ModInitializer {
	/**
	 * Namespace for every identifier created here and the logger's name; the cat ears tooltip's
	 * translation key spells this namespace out literally, so renaming it means changing that key
	 * too.
	 */
	public static final String MOD_ID = "temu-luckyblocks";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// --- BLOKKOK REGISZTRÁCIÓJA ---
	public static final ResourceKey<Block> TEMU_LUCKY_BLOCK_KEY = ResourceKey.create(
			Registries.BLOCK,
			Identifier.fromNamespaceAndPath(MOD_ID, "temu_lucky_block")
	);

	/**
	 * The block's id comes from TEMU_LUCKY_BLOCK_KEY and is set on its properties before
	 * construction, so the key's path must stay equal to the path used when the block is
	 * registered in onInitialize. strength(2.0F) sets both hardness and blast resistance to 2.
	 */
	public static final Block TEMU_LUCKY_BLOCK = new TemuLuckyBlock(
			BlockBehaviour.Properties.of()
					.setId(TEMU_LUCKY_BLOCK_KEY)
					.strength(2.0F)
	);

	// BlockItem registrációja
	public static final ResourceKey<Item> TEMU_LUCKY_BLOCK_ITEM_KEY = ResourceKey.create(
			Registries.ITEM,
			Identifier.fromNamespaceAndPath(MOD_ID, "temu_lucky_block")
	);
	/**
	 * Wraps the block so it can be held and placed; it reuses the path temu_lucky_block, but in
	 * the item registry, so it does not collide with the block.
	 */
	public static final Item TEMU_LUCKY_BLOCK_ITEM = new BlockItem(
			TEMU_LUCKY_BLOCK,
			new Item.Properties().setId(TEMU_LUCKY_BLOCK_ITEM_KEY)
	);

	// --- ITEMEK REGISZTRÁCIÓJA ---

	public static final ResourceKey<Item> CAT_EARS_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "cat_ears"));
	/**
	 * Anonymous subclass used only to extend the tooltip; the item equips to the head slot and
	 * carries no attribute modifiers.
	 */
	public static final Item CAT_EARS = new Item(new Item.Properties().setId(CAT_EARS_KEY).equippable(EquipmentSlot.HEAD)) {
		@Override
		public void appendHoverText(ItemStack itemStack, TooltipContext tooltipContext, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag tooltipFlag) {
			// Added before the call to super, so this line comes ahead of any lines the base class
			// appends.
			list.accept(Component.translatable("item.temu-luckyblocks.cat_ears.description").withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
			super.appendHoverText(itemStack, tooltipContext, tooltipDisplay, list, tooltipFlag);
		}
	};

	public static final ResourceKey<Item> MAGMA_BOOTS_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "magma_boots"));
	/**
	 * Calling the static createMagmaBootsAttributes here is fine during static initialization
	 * because it only reads the MOD_ID constant.
	 */
	public static final Item MAGMA_BOOTS = new MagmaBootsItem(
			new Item.Properties()
					.setId(MAGMA_BOOTS_KEY)
					.equippable(EquipmentSlot.FEET)
					.attributes(createMagmaBootsAttributes())
	);

	/**
	 * Each modifier adds a flat amount and counts only while the boots are in the feet slot: +3
	 * armor, +3 armor toughness and +0.1 knockback resistance. Ids must differ per attribute; the
	 * hat's armor modifier has its own id, so wearing both adds 3 + 5 = 8 armor.
	 */
	private static ItemAttributeModifiers createMagmaBootsAttributes() {
		return ItemAttributeModifiers.builder()
				.add(Attributes.ARMOR, new AttributeModifier(Identifier.fromNamespaceAndPath(MOD_ID, "armor"), 3.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.FEET)
				.add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(Identifier.fromNamespaceAndPath(MOD_ID, "toughness"), 3.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.FEET)
				.add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(Identifier.fromNamespaceAndPath(MOD_ID, "knockback_res"), 0.1, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.FEET)
				.build();
	}

	public static final ResourceKey<Item> TELEPORT_CLOCK_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "teleport_clock"));
	public static final Item TELEPORT_CLOCK = new TeleportClockItem(new Item.Properties().setId(TELEPORT_CLOCK_KEY));

	public static final ResourceKey<Item> PISTOL_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "pistol"));
	/**
	 * stacksTo(1) limits the pistol to one per stack, as with the fan, bat, hat, mini ghast and
	 * both glasses items.
	 */
	public static final Item PISTOL = new PistolItem(new Item.Properties().setId(PISTOL_KEY).stacksTo(1));

	public static final ResourceKey<Item> FAN_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "fan"));
	public static final Item FAN = new FanItem(new Item.Properties().setId(FAN_KEY).stacksTo(1));

	public static final ResourceKey<Item> BASEBALL_BAT_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "baseball_bat"));
	public static final Item BASEBALL_BAT = new BaseballBatItem(new Item.Properties().setId(BASEBALL_BAT_KEY).stacksTo(1));

	public static final ResourceKey<Item> PROPELLER_HAT_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "propeller_hat"));
	/**
	 * Worn on the head, this adds a flat 5 to armor on top of what other equipped pieces give.
	 */
	public static final Item PROPELLER_HAT = new PropellerHatItem(
			new Item.Properties()
					.setId(PROPELLER_HAT_KEY)
					.stacksTo(1)
					.equippable(EquipmentSlot.HEAD)
					.attributes(ItemAttributeModifiers.builder()
							.add(Attributes.ARMOR, new AttributeModifier(Identifier.fromNamespaceAndPath(MOD_ID, "propeller_hat_armor"), 5.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.HEAD)
							.build())
	);

	public static final ResourceKey<Item> MINI_GHAST_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "mini_ghast"));
	public static final Item MINI_GHAST = new MiniGhastItem(new Item.Properties().setId(MINI_GHAST_KEY).stacksTo(1));

	public static final ResourceKey<Item> ALIEN_GLASSES_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "alien_glasses"));
	public static final Item ALIEN_GLASSES = new AlienGlassesItem(new Item.Properties().setId(ALIEN_GLASSES_KEY).stacksTo(1).equippable(EquipmentSlot.HEAD));

	public static final ResourceKey<Item> BALLET_ARMOR_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "ballet_armor"));
	/**
	 * Equips to the head slot; its only modifier adds 1.5 to SCALE, so a wearer at the default
	 * scale of 1.0 ends up at 2.5.
	 */
	public static final Item BALLET_ARMOR = new BalletArmorItem(
			new Item.Properties()
					.setId(BALLET_ARMOR_KEY)
					.stacksTo(1)
					.equippable(EquipmentSlot.HEAD)
					.attributes(ItemAttributeModifiers.builder()
							.add(Attributes.SCALE, new AttributeModifier(Identifier.fromNamespaceAndPath(MOD_ID, "ballet_scale"), 1.5, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.HEAD)
							.build())
	);

	public static final ResourceKey<Item> MLG_GLASSES_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "mlg_glasses"));
	public static final Item MLG_GLASSES = new MlgGlassesItem(new Item.Properties().setId(MLG_GLASSES_KEY).stacksTo(1).equippable(EquipmentSlot.HEAD));

	public static final Identifier PISTOL_SHOOT_ID = Identifier.fromNamespaceAndPath(MOD_ID, "pistol_shoot");
	/**
	 * A variable-range event, so how far it can be heard depends on the volume it is played at
	 * rather than on a fixed distance.
	 */
	public static final SoundEvent PISTOL_SHOOT_EVENT = SoundEvent.createVariableRangeEvent(PISTOL_SHOOT_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Temu Luckyblocks betöltése megkezdődött...");

		// The block is registered before its item, matching the order in which the static fields
		// were built.
		Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath(MOD_ID, "temu_lucky_block"), TEMU_LUCKY_BLOCK);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "temu_lucky_block"), TEMU_LUCKY_BLOCK_ITEM);

		// Each path below repeats the path of that item's ResourceKey; if one differs, the item is
		// registered under a name that does not match the id set in its properties.
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "cat_ears"), CAT_EARS);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "magma_boots"), MAGMA_BOOTS);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "teleport_clock"), TELEPORT_CLOCK);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "pistol"), PISTOL);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "fan"), FAN);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "baseball_bat"), BASEBALL_BAT);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "propeller_hat"), PROPELLER_HAT);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "mini_ghast"), MINI_GHAST);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "alien_glasses"), ALIEN_GLASSES);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "ballet_armor"), BALLET_ARMOR);
		Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "mlg_glasses"), MLG_GLASSES);

		// PARANCS REGISZTRÁCIÓJA
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// The callback runs when a command dispatcher is built, so the command is added there
			// rather than directly during initialization.
			dispatcher.register(Commands.literal("resetluckyblocks")
					.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
					.executes(context -> {
						// The command takes no arguments; this static call is its only effect
						// apart from the feedback message.
						TemuLuckyBlock.resetDrops();
						// Passing true also broadcasts the feedback to other operators; the § code
						// at the start colours the message green.
						context.getSource().sendSuccess(() -> Component.literal("§a[TLB] Resetelve!"), true);
						// Returning 1 reports a single successful execution to the command
						// dispatcher.
						return 1;
					}));
		});

		// Registered under the same identifier it was created from, so lookups by PISTOL_SHOOT_ID
		// resolve to PISTOL_SHOOT_EVENT.
		Registry.register(BuiltInRegistries.SOUND_EVENT, PISTOL_SHOOT_ID, PISTOL_SHOOT_EVENT);
	}
}
