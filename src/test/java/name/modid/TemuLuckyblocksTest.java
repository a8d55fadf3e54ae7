/*
 * Loads the mod once through the stub Launcher and checks three things. First, what the mod
 * registers. Second, how the lucky block deals out its pool of eleven items, with the
 * resetluckyblocks command refilling it. Third, that each registered item and the pistol sound
 * have their asset files. The dispatcher from load is shared by all tests, and running the reset
 * first means the drop test starts from a full pool.
 */
package name.modid;

import static name.modid.TemuLuckyblocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.loader.Launcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TemuLuckyblocksTest {
    /**
     * The whole drop pool, which must also equal the mod's items minus the lucky block's own item.
     */
    private static final Set<Item> ELEVEN = Set.of(CAT_EARS, MAGMA_BOOTS, TELEPORT_CLOCK, PISTOL, FAN, BASEBALL_BAT, PROPELLER_HAT,
            MINI_GHAST, ALIEN_GLASSES, BALLET_ARMOR, MLG_GLASSES);
    private static final BlockPos POS = new BlockPos(3, 64, -2);

    private static CommandDispatcher<CommandSourceStack> dispatcher;

    @BeforeAll
    static void load() throws Exception {
        dispatcher = Launcher.load();
    }

    @Test
    void modLoadsAndRegistersItsBlockItemsAndSound() {
        // The block and its item share one id, so one Identifier looks up both registries.
        Identifier block = Identifier.fromNamespaceAndPath(MOD_ID, "temu_lucky_block");
        assertSame(TEMU_LUCKY_BLOCK, BuiltInRegistries.BLOCK.getValue(block));
        assertSame(TEMU_LUCKY_BLOCK_ITEM, BuiltInRegistries.ITEM.getValue(block));
        // Gathers every item in the mod's namespace; once the block item is removed, exactly the
        // eleven pool items must remain, so an extra or missing registration fails.
        Set<Item> items = BuiltInRegistries.ITEM.keySet().stream()
                .filter(id -> id.namespace().equals(MOD_ID))
                .map(BuiltInRegistries.ITEM::getValue).collect(Collectors.toSet());
        items.remove(TEMU_LUCKY_BLOCK_ITEM);
        assertEquals(ELEVEN, items);
        assertSame(PISTOL_SHOOT_EVENT, BuiltInRegistries.SOUND_EVENT.getValue(PISTOL_SHOOT_ID));
    }

    @Test
    void luckyBlockHandsOutElevenItemsOnceEachUntilTheResetCommand() throws Exception {
        List<Component> feedback = new ArrayList<>();
        // At permission level 2 the command runs, returns 1 and reports through the source's
        // output.
        assertEquals(1, dispatcher.execute("resetluckyblocks", new CommandSourceStack(feedback::add, 2)));
        assertEquals("§a[TLB] Resetelve!", feedback.get(0).getString());

        Level client = new Level(true);
        // A client-side break drops nothing.
        breakLuckyBlock(client);
        assertTrue(client.entities.isEmpty());

        ServerLevel level = new ServerLevel();
        // Twelve breaks against an eleven-item pool: each item comes out once, the twelfth break
        // adds nothing, and 11 drops remain.
        for (int i = 0; i < 12; i++) {
            breakLuckyBlock(level);
        }
        assertEleven(level);
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        // The first drop lands at the centre of POS: (3 + 0.5, 64 + 0.5, -2 + 0.5).
        assertEquals(List.of(3.5, 64.5, -1.5), List.of(drop.getX(), drop.getY(), drop.getZ()));

        // At permission 0 the requirement fails, which the stub dispatcher reports as a syntax
        // exception.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("resetluckyblocks", new CommandSourceStack(feedback::add, 0)));
        dispatcher.execute("resetluckyblocks", new CommandSourceStack(feedback::add, 2));
        ServerLevel refilled = new ServerLevel();
        for (int i = 0; i < 11; i++) {
            breakLuckyBlock(refilled);
        }
        assertEleven(refilled);
    }

    @Test
    void everyItemSoundAndTheBlockHaveTheirAssetsAndNames() throws IOException {
        assertEquals("block/temu_lucky_block", reference(asset("blockstates/temu_lucky_block.json")));
        String lang = asset("lang/en_us.json");
        // For each registered id the chain runs from item JSON to model to texture, each link
        // being the first mod id named in the file; for example, items/cat_ears.json names a
        // model, whose JSON names a texture whose .png must exist. The language file must also
        // contain each description id.
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            String model = reference(asset("items/" + id.path() + ".json"));
            assertNotNull(resource("textures/" + reference(asset("models/" + model + ".json")) + ".png"), model);
            assertTrue(lang.contains('"' + BuiltInRegistries.ITEM.getValue(id).getDescriptionId() + '"'), id.toString());
        }
        assertTrue(lang.contains("\"item.temu-luckyblocks.cat_ears.description\""));
        String sounds = asset("sounds.json");
        // The pistol sound's key must appear in sounds.json; only the first mod id named there is
        // followed to its .ogg file.
        assertTrue(sounds.contains('"' + PISTOL_SHOOT_ID.path() + "\":"));
        assertNotNull(resource("sounds/" + reference(sounds) + ".ogg"));
    }

    private static InputStream resource(String path) {
        return TemuLuckyblocksTest.class.getResourceAsStream("/assets/temu-luckyblocks/" + path);
    }

    /**
     * A missing file gives a null stream, so readAllBytes throws NullPointerException.
     */
    private static String asset(String path) throws IOException {
        try (InputStream in = resource(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The path of the first temu-luckyblocks id named in a JSON file. */
    private static String reference(String json) {
        // The group stops at the next quote: "temu-luckyblocks:item/pistol" yields item/pistol.
        Matcher matcher = Pattern.compile("temu-luckyblocks:([^\"]+)").matcher(json);
        assertTrue(matcher.find(), json);
        return matcher.group(1);
    }

    private static void breakLuckyBlock(Level level) {
        // A fresh player each time; the two nulls fill the block-state and block-entity parameters
        // of playerDestroy.
        TEMU_LUCKY_BLOCK.playerDestroy(level, new Player(level), POS, null, null, ItemStack.EMPTY);
    }

    private static void assertEleven(Level level) {
        // Every entity must be an ItemEntity or the cast fails; the size check catches duplicates
        // that the set comparison below would hide.
        List<Item> dropped = level.entities.stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList();
        assertEquals(11, dropped.size());
        assertEquals(ELEVEN, new HashSet<>(dropped));
    }
}
