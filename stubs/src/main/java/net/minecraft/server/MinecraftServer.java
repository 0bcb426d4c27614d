// Stand-in of Minecraft 1.20.1 (MinecraftServer): the integrated server's executor.
package net.minecraft.server;

import net.minecraft.class_1255;

public class MinecraftServer extends class_1255<Runnable> {}
