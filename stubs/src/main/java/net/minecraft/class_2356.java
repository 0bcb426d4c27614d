// Stand-in of Minecraft 1.20.1 (FlowerBlock).
package net.minecraft;

public class class_2356 extends class_2261 {}
