// Stand-in of Minecraft 1.20.1 (EnchantmentHelper): the registered enchantments that the stack's item
// and the power allow.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Ignores treasureAllowed and the maximum power, both of which EnchantmentHelper checks.
 */
public class class_1890 {
	public static List<class_1889> method_8229(int power, class_1799 stack, boolean treasureAllowed) {
		List<class_1889> entries = new ArrayList<>();
		class_1792 item = stack.method_7909();
		for (class_1887 enchantment : class_7923.field_41176) {
			if (enchantment.field_9083.method_8177(item)) {
				for (int level = enchantment.method_8183(); level > 0; --level) {
					if (power >= enchantment.method_8182(level)) {
						entries.add(new class_1889(enchantment, level));
						break;
					}
				}
			}
		}
		return entries;
	}
}
