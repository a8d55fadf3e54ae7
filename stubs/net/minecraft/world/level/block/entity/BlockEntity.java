// Stand-in for Minecraft (host).
package net.minecraft.world.level.block.entity;

/** Data kept at a block's place; the lucky block has none. */
public class BlockEntity {
}
