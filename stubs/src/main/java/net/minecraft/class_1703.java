// Stand-in of Minecraft 1.20.1 (ScreenHandler): no slots and no listeners to sync.
package net.minecraft;

public abstract class class_1703 {
	protected class_1703(class_3917<?> type, int syncId) {}

	public void method_7623() {}

	public void method_7609(class_1263 inventory) {
		this.method_7623();
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);
}
