// Stand-in for Minecraft (host).
// Empty: no command here takes arguments.
package net.minecraft.commands;

public final class CommandBuildContext {
}
