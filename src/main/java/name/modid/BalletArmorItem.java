/*
 * Adds no behaviour to Item, only handing its properties to the superclass.
 */
package name.modid;

import net.minecraft.world.item.Item;

public class BalletArmorItem extends Item {

    public BalletArmorItem(Properties properties) {
        super(properties);
    }
}
