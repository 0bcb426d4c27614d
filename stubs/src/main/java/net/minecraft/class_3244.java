// Stand-in of Minecraft 1.20.1 (ServerPlayNetworkHandler).
package net.minecraft;

public class class_3244 {}
