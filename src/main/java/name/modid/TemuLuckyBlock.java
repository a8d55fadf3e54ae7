/*
 * Makes each broken lucky block drop one of eleven mod items without repeats. A static pool,
 * filled lazily on the first server-side break, loses each item it hands out. Once all have
 * dropped, further breaks give only the block's normal drops until resetDrops is called.
 */
package name.modid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TemuLuckyBlock extends Block {

    // Statikus listában tároljuk, melyik dolog maradt még ["hiány-alapú generálás"]
    private static final List<Item> REMAINING_DROPS = new ArrayList<>();
    /**
     * Shared by every instance of the block; once set, initDrops does nothing, even after the pool
     * has been emptied.
     */
    private static boolean isInitialized = false;

    public TemuLuckyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // A lista feltöltése (mind a 11 tárgy bekerül)
    private static void initDrops() {
        if (!isInitialized) {
            REMAINING_DROPS.add(TemuLuckyblocks.CAT_EARS);
            REMAINING_DROPS.add(TemuLuckyblocks.MAGMA_BOOTS);
            REMAINING_DROPS.add(TemuLuckyblocks.TELEPORT_CLOCK);
            REMAINING_DROPS.add(TemuLuckyblocks.PISTOL);
            REMAINING_DROPS.add(TemuLuckyblocks.FAN);
            REMAINING_DROPS.add(TemuLuckyblocks.BASEBALL_BAT);
            REMAINING_DROPS.add(TemuLuckyblocks.PROPELLER_HAT);
            REMAINING_DROPS.add(TemuLuckyblocks.MINI_GHAST);
            REMAINING_DROPS.add(TemuLuckyblocks.ALIEN_GLASSES);
            REMAINING_DROPS.add(TemuLuckyblocks.BALLET_ARMOR);
            REMAINING_DROPS.add(TemuLuckyblocks.MLG_GLASSES);
            isInitialized = true;
        }
    }

    // Manuálisan visszaállítjuk a listát
    public static void resetDrops() {
        // Clearing the flag as well lets the next break refill the full pool.
        REMAINING_DROPS.clear();
        isInitialized = false;
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // The normal destroy handling runs first, so the lucky item comes in addition to whatever
        // the block usually drops.
        super.playerDestroy(level, player, pos, state, blockEntity, tool);

        // Csak szerver oldali létrehozásnál
        if (!level.isClientSide()) {
            initDrops();

            if (!REMAINING_DROPS.isEmpty()) {
                // Véletlenszerúen kiválasztunk egyet a még elérhető listából
                int index = (int) (Math.random() * REMAINING_DROPS.size());
                // Math.random() is in [0, 1), so the index runs from 0 to size − 1; with 11 items
                // left, 0.95 gives 10.45, which is cast to 10. Removing the item keeps it from
                // dropping again.
                Item droppedItem = REMAINING_DROPS.remove(index);

                // Lerakjuk a konkrét itemet a bánya helyére
                ItemEntity itemEntity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(droppedItem));
                // The item spawns at the centre of the broken block's space.
                level.addFreshEntity(itemEntity);
            }
        }
    }
}
