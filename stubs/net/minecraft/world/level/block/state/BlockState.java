// Stand-in for Minecraft (host).
package net.minecraft.world.level.block.state;

/** A block's state; the lucky block has only its default one. */
public final class BlockState {
}
