// Stand-in for Minecraft (host).
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
