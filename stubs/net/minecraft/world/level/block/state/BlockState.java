// Stand-in for Minecraft (host).
package net.minecraft.world.level.block.state;

public final class BlockState {
}
