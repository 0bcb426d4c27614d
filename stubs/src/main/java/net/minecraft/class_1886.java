// Stand-in of Minecraft 1.20.1 (EnchantmentTarget): BREAKABLE only.
package net.minecraft;

public enum class_1886 {
	field_9082 {
		@Override
		public boolean method_8177(class_1792 item) {
			return item.method_7841() > 0;
		}
	};

	public abstract boolean method_8177(class_1792 item);
}
