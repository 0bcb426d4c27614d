// Stand-in of Minecraft 1.20.1 (ClampedEntityAttribute).
package net.minecraft;

/**
 * Unlike ClampedEntityAttribute, the constructor checks no bounds, and NaN passes unclamped.
 */
public class class_1329 extends class_1320 {
	private final double minValue;
	private final double maxValue;

	public class_1329(String translationKey, double fallback, double min, double max) {
		super(translationKey, fallback);
		this.minValue = min;
		this.maxValue = max;
	}

	@Override
	public double method_6165(double value) {
		return Math.max(this.minValue, Math.min(this.maxValue, value));
	}
}
