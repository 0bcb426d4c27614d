// Stand-in of Minecraft 1.20.1 (PlayerEntity).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661(this);

	protected class_1657(class_1937 world) {
		super(world);
	}

	public class_1661 method_31548() {
		return this.inventory;
	}

	public class_1799 method_6047() {
		return this.inventory.method_7391();
	}
}
