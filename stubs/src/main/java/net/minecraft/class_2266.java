// Stand-in of Minecraft 1.20.1 (CactusBlock).
package net.minecraft;

public class class_2266 extends class_2248 {}
