// Stand-in for Minecraft (host).
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public ServerLevel() {
        this(new MinecraftServer(), OVERWORLD);
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false);
        this.server = server;
        this.dimension = dimension;
        server.levels.put(dimension, this);
    }

    public void sendParticles(ParticleTypes type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        // Only records type, position and count; Minecraft sends particle packets to players.
        effects.add(new Effect(type, new Vec3(x, y, z), count));
    }
}
