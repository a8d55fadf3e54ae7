/*
 * Adds no behaviour to Item, only handing its properties to the superclass.
 */
package name.modid;

import net.minecraft.world.item.Item;

public class FanItem extends Item {

    public FanItem(Properties properties) {
        super(properties);
    }
}
