// Stand-in of Minecraft 1.20.1 (FarmlandBlock).
package net.minecraft;

public class class_2344 extends class_2248 {
	public static final class_2769<Integer> field_11009 = new class_2769<>("moisture");

	public class_2344() {
		this.method_9590(this.method_9564().method_11657(field_11009, 0));
	}
}
