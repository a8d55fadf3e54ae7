/*
 * Exercises each gear and tool item of TemuLuckyblocks directly on stub levels and players. Each
 * test then reads what the item left behind: health, motion, positions, chat messages, attributes,
 * and the level's effects and entities lists, which keep the order the item added to them. The
 * place and player helpers put every entity at y 64 in a level. Each scenario uses a fresh
 * ServerLevel so entities from one case stay out of the next, and Level(true) stands for the
 * client side.
 */
package name.modid;

import static name.modid.TemuLuckyblocks.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** Yaw -90 looks along +x; eyes are 1.53 above the feet. */
class ItemsTest {
    /**
     * Placing at y 64 before the entity joins the level puts a player's eyes at 65.53, the height
     * that the pistol's blocking block and the fireball's spawn depend on.
     */
    private static <T extends LivingEntity> T place(T entity, double x, double z) {
        entity.setPos(x, 64, z);
        entity.level().addFreshEntity(entity);
        return entity;
    }

    /**
     * Players stand at z 0, so yaw -90 aims shots and swings straight at targets placed further
     * along x.
     */
    private static Player player(Level level, double x, float yRot) {
        Player player = place(new Player(level), x, 0);
        player.setYRot(yRot);
        return player;
    }

    private static void assertVec(double x, double y, double z, Vec3 actual) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {actual.x, actual.y, actual.z}, 1e-6);
    }

    @Test
    void pistolHitsTheNearestLivingTargetInItsLineOfSightUpTo50Blocks() {
        ServerLevel level = new ServerLevel();
        LivingEntity offLine = place(new LivingEntity(level), 10, 5);
        // A non-living entity at x 5 lies in the path; the shot must pass it to reach the living
        // target at x 10.
        level.addFreshEntity(new ItemEntity(level, 5, 64, 0, ItemStack.EMPTY));
        LivingEntity target = place(new LivingEntity(level), 10, 0);
        // Further along the same line, so only the nearer target may take the hit.
        LivingEntity behind = place(new LivingEntity(level), 20, 0);
        Player shooter = player(level, 0, -90);
        PISTOL.use(level, shooter, MAIN_HAND);
        assertEquals(PISTOL_SHOOT_EVENT, level.effects.get(0).kind());
        // Only the target drops from 20 to 10; the others, shooter included, keep 20.
        assertEquals(List.of(10F, 20F, 20F, 20F), List.of(target.getHealth(), behind.getHealth(), offLine.getHealth(), shooter.getHealth()));
        assertEquals(new DamageSource("player", shooter), target.getLastDamageSource());
        assertEquals(ParticleTypes.CRIT, level.effects.get(1).kind());
        assertVec(10, 65, 0, level.effects.get(1).at());

        // A fresh level for two misses: a target at 52 blocks is beyond the 50-block reach, then,
        // moved to 10 blocks, it is hidden behind a block.
        ServerLevel open = new ServerLevel();
        LivingEntity spared = place(new LivingEntity(open), 52, 0);
        Player gunner = player(open, 0, -90);
        PISTOL.use(open, gunner, MAIN_HAND);
        spared.setPos(10, 64, 0);
        // Eyes at 65.53 lie in block row 65, so this block at x 5 cuts the line of sight.
        open.blocks.add(new BlockPos(5, 65, 0));
        PISTOL.use(open, gunner, MAIN_HAND);
        assertEquals(20F, spared.getHealth());
    }

    @Test
    void baseballBatBlastsTheTargetAwayOnTheServerAndKicksTheUserBackOnEitherSide() {
        ServerLevel level = new ServerLevel();
        Player user = player(level, 0, -90);
        // A 30° downward pitch gives a look vector with x = cos 30° ≈ 0.866, used in every
        // expected value below.
        user.setXRot(30);
        user.setDeltaMovement(0.1, 0, 0);
        LivingEntity target = place(new LivingEntity(level), 10, 0);
        BASEBALL_BAT.interactLivingEntity(new ItemStack(BASEBALL_BAT), user, target, MAIN_HAND);
        Level.Effect blast = level.effects.get(1);
        assertEquals(List.of(Level.ExplosionInteraction.NONE, 5.0), List.of(blast.kind(), blast.amount()));
        double lookX = Math.cos(Math.toRadians(30));
        // The blast sits half of look x before the target, 10 - 0.433 ≈ 9.567, and half a block
        // below its feet.
        assertVec(10 - lookX / 2, 63.5, 0, blast.at());
        assertVec(lookX * 3, 2, 0, target.getDeltaMovement());
        // The existing 0.1 plus a kick of minus half look x gives ≈ -0.333; y ends at 0.2.
        assertVec(0.1 - lookX / 2, 0.2, 0, user.getDeltaMovement());

        // On the client the bat records no effect and leaves the target still, but it still kicks
        // the user: pitch 0 gives look (1, 0, 0), hence (-0.5, 0.2, 0).
        Level client = new Level(true);
        Player clientUser = player(client, 0, -90);
        LivingEntity clientTarget = place(new LivingEntity(client), 10, 0);
        BASEBALL_BAT.interactLivingEntity(new ItemStack(BASEBALL_BAT), clientUser, clientTarget, MAIN_HAND);
        assertTrue(client.effects.isEmpty());
        assertVec(0, 0, 0, clientTarget.getDeltaMovement());
        assertVec(-0.5, 0.2, 0, clientUser.getDeltaMovement());
    }

    @Test
    void miniGhastShootsAnOwnedFireballAlongTheLookOnTheServerOnly() {
        ServerLevel level = new ServerLevel();
        Player user = player(level, 0, -90);
        assertEquals(SUCCESS, MINI_GHAST.use(level, user, MAIN_HAND));
        assertEquals(SoundEvents.GHAST_SHOOT, level.effects.get(0).kind());
        // Entity 0 is the shooter, so the fireball comes second.
        Projectile fireball = (Projectile) level.entities.get(1);
        // It starts 1.5 blocks along the look from the eyes at (0, 65.53, 0) and moves with that
        // same (1.5, 0, 0).
        assertVec(1.5, 65.53, 0, fireball.position());
        assertVec(1.5, 0, 0, fireball.getDeltaMovement());
        assertSame(user, fireball.getOwner());

        Level client = new Level(true);
        assertEquals(SUCCESS, MINI_GHAST.use(client, player(client, 0, -90), MAIN_HAND));
        // The client list holds only the player: use succeeds without spawning anything.
        assertEquals(1, client.entities.size());
    }

    @Test
    void teleportClockSavesEachPlayersSpotThenReturnsThereOnce() {
        ServerLevel level = new ServerLevel();
        Player alice = player(level, 0, 30);
        alice.setXRot(10);
        Player bob = player(level, 100, 0);
        TELEPORT_CLOCK.use(level, alice, MAIN_HAND);
        alice.setPos(50, 70, 50);
        alice.setYRot(90);
        alice.setXRot(-20);
        // Bob's first use saves his own spot and leaves him where he is, so spots are kept per
        // player.
        TELEPORT_CLOCK.use(level, bob, MAIN_HAND);
        assertVec(100, 64, 0, bob.position());
        // Alice returns to her saved position, yaw and pitch, and her head yaw is set to the saved
        // 30.
        TELEPORT_CLOCK.use(level, alice, MAIN_HAND);
        assertVec(0, 64, 0, alice.position());
        assertEquals(List.of(30F, 10F, 30F), List.of(alice.getYRot(), alice.getXRot(), alice.getYHeadRot()));
        alice.setPos(5, 64, 5);
        // The return used up her saved spot, so this third use saves (5, 64, 5) rather than moving
        // her.
        TELEPORT_CLOCK.use(level, alice, MAIN_HAND);
        assertVec(5, 64, 5, alice.position());

        String saved = "Pozíció elmentve!";
        assertEquals(List.of(saved, "Visszateleportáltál a mentett helyre!", saved), alice.messages.stream().map(Component::getString).toList());
        assertEquals(saved, bob.messages.get(0).getString());

        // A second level on the same server under the NETHER key; each ServerLevel registers
        // itself in its server's map.
        ServerLevel nether = new ServerLevel(level.getServer(), Level.NETHER);
        alice.teleportTo(nether, 0, 64, 0, Set.of(), 0, 0, true);
        // Used in the nether, the clock moves alice back into the overworld level, so a saved spot
        // includes its dimension.
        TELEPORT_CLOCK.use(nether, alice, MAIN_HAND);
        assertSame(level, alice.level());
        assertVec(5, 64, 5, alice.position());
    }

    @Test
    void propellerHatOnTheHeadStopsFallDamageAndLiftsACrouchingPlayer() {
        ServerLevel level = new ServerLevel();
        Player wearer = player(level, 0, 0);
        ItemStack hat = new ItemStack(PROPELLER_HAT);
        wearer.setItemSlot(HEAD, hat);
        wearer.fallDistance = 5;
        wearer.setDeltaMovement(0.2, -0.5, 0.1);
        // Worn and not crouching: fall distance is cleared and motion is left as it was.
        PROPELLER_HAT.inventoryTick(hat, level, wearer, HEAD);
        assertEquals(0, wearer.fallDistance);
        assertVec(0.2, -0.5, 0.1, wearer.getDeltaMovement());
        wearer.setShiftKeyDown(true);
        PROPELLER_HAT.inventoryTick(hat, level, wearer, HEAD);
        // Crouching turns y motion from -0.5 into 0.4, while x and z keep 0.2 and 0.1.
        assertVec(0.2, 0.4, 0.1, wearer.getDeltaMovement());

        Player carrier = player(level, 5, 0);
        carrier.setItemSlot(MAINHAND, hat);
        carrier.fallDistance = 5;
        carrier.setShiftKeyDown(true);
        // Held in the main hand the hat does nothing: fall distance stays 5 and motion stays zero.
        PROPELLER_HAT.inventoryTick(hat, level, carrier, MAINHAND);
        assertEquals(5, carrier.fallDistance);
        assertVec(0, 0, 0, carrier.getDeltaMovement());
    }

    @Test
    void mlgGlassesOnTheHeadMakeEveryOtherPlayerGlow() {
        ServerLevel level = new ServerLevel();
        Player wearer = player(level, 0, 0);
        Player other = player(level, 5, 0);
        ItemStack glasses = new ItemStack(MLG_GLASSES);
        wearer.setItemSlot(HEAD, glasses);
        MLG_GLASSES.inventoryTick(glasses, level, wearer, HEAD);
        assertNull(wearer.getEffect(MobEffects.GLOWING));
        assertEquals(40, other.getEffect(MobEffects.GLOWING).duration());

        ServerLevel elsewhere = new ServerLevel();
        Player carrier = player(elsewhere, 0, 0);
        Player watcher = player(elsewhere, 5, 0);
        carrier.setItemSlot(MAINHAND, glasses);
        MLG_GLASSES.inventoryTick(glasses, elsewhere, carrier, MAINHAND);
        // Held rather than worn, the glasses make no one glow.
        assertNull(watcher.getEffect(MobEffects.GLOWING));
    }

    @Test
    void catEarsTooltipStartsWithItsGrayItalicDescription() {
        List<Component> lines = new ArrayList<>();
        CAT_EARS.appendHoverText(new ItemStack(CAT_EARS), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        // With no language loaded, the description is compared as its raw translation key.
        assertEquals("item.temu-luckyblocks.cat_ears.description", lines.get(0).getString());
        assertEquals(Set.of(ChatFormatting.GRAY, ChatFormatting.ITALIC), lines.get(0).getFormats());
    }

    @Test
    void gearGoesInItsSlotAndAddsItsAttributes() {
        Player player = new Player(new ServerLevel());
        assertEquals(FEET, player.getEquipmentSlotForItem(new ItemStack(MAGMA_BOOTS)));
        for (Item hat : List.of(PROPELLER_HAT, BALLET_ARMOR, CAT_EARS, ALIEN_GLASSES, MLG_GLASSES)) {
            assertEquals(HEAD, player.getEquipmentSlotForItem(new ItemStack(hat)));
        }
        player.setItemSlot(FEET, new ItemStack(MAGMA_BOOTS));
        player.setItemSlot(HEAD, new ItemStack(PROPELLER_HAT));
        assertEquals(List.of(8.0, 3.0, 0.1), List.of(player.getAttributeValue(ARMOR), player.getAttributeValue(ARMOR_TOUGHNESS),
                player.getAttributeValue(KNOCKBACK_RESISTANCE)));
        // The boots stay on, so the 3.0 armor is boots plus ballet armor together, beside a 2.5
        // scale.
        player.setItemSlot(HEAD, new ItemStack(BALLET_ARMOR));
        assertEquals(List.of(3.0, 2.5), List.of(player.getAttributeValue(ARMOR), player.getAttributeValue(SCALE)));
    }
}
