// Stand-in for Minecraft (host).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** The kind of damage and the entity it is credited to. */
public record DamageSource(String type, Entity entity) {}
