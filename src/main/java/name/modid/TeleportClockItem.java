package name.modid;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Uses alternate: the first saves a spot, the second returns there and clears it.
 */
public class TeleportClockItem extends Item {

    // Játékos egyedi azonosítója (UUID) -> Mentett pozíció és nézési irány
    private final Map<UUID, TeleportData> savedPositions = new HashMap<>();

    /**
     * Stores the dimension and position plus body yaw and pitch, so facing is restored along with location.
     */
    private record TeleportData(ResourceKey<Level> dimension, Vec3 pos, float yRot, float xRot) {}

    public TeleportClockItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Only the server reads or writes the map. The client changes nothing here.
        if (!level.isClientSide()) {
            UUID playerId = player.getUUID();

            // Whether an entry exists decides the mode. The map lives on this item instance and is
            // keyed by UUID, so each player has at most one saved spot.
            if (savedPositions.containsKey(playerId)) {
                // 3. A teleport (vissza mentett helyre)
                TeleportData data = savedPositions.get(playerId);

                // Vizuális effektek az induláskor
                level.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
                // These effects run before teleportTo, so they mark the departure point.
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1.0, player.getZ(), 50, 0.5, 1.0, 0.5, 0.1);
                }

                // Teljes mértékben visszatérítjük a játékost a mentett koordinátákra
                player.teleportTo(level.getServer().getLevel(data.dimension), data.pos.x, data.pos.y, data.pos.z, Set.of(), data.yRot, data.xRot, true);
                player.setYRot(data.yRot);
                player.setXRot(data.xRot);
                // Head yaw is set to the saved body yaw so the head faces the same way as the
                // body.
                player.setYHeadRot(data.yRot);

                // Vizuális hatás a célnál is
                player.level().playSound(null, BlockPos.containing(data.pos.x, data.pos.y, data.pos.z), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
                if (player.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.PORTAL, data.pos.x, data.pos.y + 1.0, data.pos.z, 50, 0.5, 1.0, 0.5, 0.1);
                }

                // Mentési állapot törlése
                savedPositions.remove(playerId);
                // After removal, the next use saves a new position.
                player.sendSystemMessage(Component.literal("Visszateleportáltál a mentett helyre!").withStyle(ChatFormatting.GREEN));

            } else {
                // 2. Pozíció mentése a memóriába
                savedPositions.put(playerId, new TeleportData(level.dimension(), player.position(), player.getYRot(), player.getXRot()));

                // Hang szignál a mentéshez
                level.playSound(null, player.blockPosition(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 1.0F, 1.0F);
                // The entry is kept only in memory and never written to disk.
                player.sendSystemMessage(Component.literal("Pozíció elmentve!").withStyle(ChatFormatting.YELLOW));
            }
        }
        // Both branches report success, so the use is consumed.
        return InteractionResult.SUCCESS;
    }
}
