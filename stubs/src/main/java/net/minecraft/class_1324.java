// Stand-in of Minecraft 1.20.1 (EntityAttributeInstance): a base value, clamped by its attribute; no modifiers.
package net.minecraft;

public class class_1324 {
	private final class_1320 type;
	private double baseValue;

	public class_1324(class_1320 type) {
		this.type = type;
		this.baseValue = type.method_6169();
	}

	public void method_6192(double baseValue) {
		this.baseValue = baseValue;
	}

	public double method_6194() {
		return this.type.method_6165(this.baseValue);
	}
}
