// Stand-in of Minecraft 1.20.1 (Enchantment and its Rarity).
package net.minecraft;

/**
 * Rarity and slot types are ignored, though Enchantment stores both.
 */
public abstract class class_1887 {
	public final class_1886 field_9083;

	protected class_1887(class_1887.class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
		this.field_9083 = target;
	}

	public int method_8183() {
		return 1;
	}

	public int method_8182(int level) {
		return 1 + level * 10;
	}

	public enum class_1888 {
		field_9087
	}
}
