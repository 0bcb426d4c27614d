// Stand-in of Minecraft 1.20.1 (Item and its Settings): a max count and a max damage.
package net.minecraft;

/**
 * method_7889 lacks Item.Settings' check, which throws when a max damage is already set.
 */
public class class_1792 implements class_1935 {
	private final int maxCount;
	private final int maxDamage;

	public class_1792(class_1792.class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public final int method_7882() {
		return this.maxCount;
	}

	public final int method_7841() {
		return this.maxDamage;
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

	public static class class_1793 {
		int maxCount = 64;
		int maxDamage;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}
	}
}
