/*
 * Adds no behaviour to Item, only handing its properties to the superclass.
 */
package name.modid;

import net.minecraft.world.item.Item;

public class AlienGlassesItem extends Item {

    public AlienGlassesItem(Properties properties) {
        super(properties);
    }
}
