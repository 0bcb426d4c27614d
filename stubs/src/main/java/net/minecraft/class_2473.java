// Stand-in of Minecraft 1.20.1 (SaplingBlock).
package net.minecraft;

/**
 * Empty here, so there is no sapling stage or tree growth as in Minecraft.
 */
public class class_2473 extends class_2261 {}
