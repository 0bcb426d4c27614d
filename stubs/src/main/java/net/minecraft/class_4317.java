// Stand-in of Minecraft 1.20.1 (RepairItemRecipe): two single stacks of one damageable item and
// nothing else.
package net.minecraft;

public class class_4317 {
	public boolean method_20808(class_8566 inventory, class_1937 world) {
		class_1799 first = class_1799.field_8037;
		int found = 0;
		for (int i = 0; i < inventory.method_5439(); ++i) {
			class_1799 stack = inventory.method_5438(i);
			if (stack.method_7960())
				continue;
			if (!stack.method_7963() || stack.method_7947() != 1 || found > 0 && stack.method_7909() != first.method_7909())
				return false;
			first = stack;
			++found;
		}
		return found == 2;
	}
}
