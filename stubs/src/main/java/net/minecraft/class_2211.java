// Stand-in of Minecraft 1.20.1 (BambooBlock).
package net.minecraft;

public class class_2211 extends class_2248 {}
