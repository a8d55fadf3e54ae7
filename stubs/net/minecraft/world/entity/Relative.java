// Stand-in for Minecraft (host).
package net.minecraft.world.entity;

public enum Relative { X, Y, Z }
