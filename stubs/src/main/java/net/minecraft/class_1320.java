// Stand-in of Minecraft 1.20.1 (EntityAttribute).
package net.minecraft;

/**
 * The translation key and tracked flag are dropped, though EntityAttribute keeps both.
 */
public class class_1320 {
	private final double fallback;

	protected class_1320(String translationKey, double fallback) {
		this.fallback = fallback;
	}

	public double method_6169() {
		return this.fallback;
	}

	public double method_6165(double value) {
		return value;
	}

	public class_1320 method_26829(boolean tracked) {
		return this;
	}
}
