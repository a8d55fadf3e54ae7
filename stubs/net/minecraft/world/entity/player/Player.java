// Stand-in for Minecraft (host).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    public void sendSystemMessage(Component message) {
        // The message is only recorded; nothing is sent to a client.
        messages.add(message);
    }
}
