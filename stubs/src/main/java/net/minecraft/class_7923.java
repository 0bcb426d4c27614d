// Stand-in of Minecraft 1.20.1 (Registries): the registries cucumber and its tests use, empty at start.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2370<>();
	public static final class_2378<class_1887> field_41176 = new class_2370<>();
	public static final class_2378<class_1320> field_41190 = new class_2370<>();
}
