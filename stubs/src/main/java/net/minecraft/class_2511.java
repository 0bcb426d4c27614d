// Stand-in of Minecraft 1.20.1 (GourdBlock).
package net.minecraft;

/**
 * Concrete and empty here, whereas Minecraft's is abstract and names its stem blocks.
 */
public class class_2511 extends class_2248 {}
