// Stand-in of Minecraft 1.20.1 (SugarCaneBlock).
package net.minecraft;

/**
 * Empty here, so there is no growth or placement rule as in Minecraft.
 */
public class class_2523 extends class_2248 {}
