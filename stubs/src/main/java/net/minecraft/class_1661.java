// Stand-in of Minecraft 1.20.1 (PlayerInventory): main, armor and offhand lists.
package net.minecraft;

import java.util.List;

/**
 * method_7391 reads field_7545 without PlayerInventory's hotbar range check, which gives an empty
 * stack for an index outside 0 to 8.
 */
public class class_1661 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	private final List<class_2371<class_1799>> field_7543 = List.of(this.field_7547, this.field_7548, this.field_7544);
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

	public class_1799 method_7391() {
		return this.field_7547.get(this.field_7545);
	}

	// Puts the stack in the hand; what was held moves to the first empty main slot.
	public void method_7374(class_1799 stack) {
		class_1799 held = this.method_7391();
		for (int i = 0; i < this.field_7547.size() && !held.method_7960(); ++i) {
			if (this.field_7547.get(i).method_7960()) {
				this.field_7547.set(i, held);
				break;
			}
		}
		this.field_7547.set(this.field_7545, stack);
	}

	public void method_7381() {
		for (class_2371<class_1799> list : this.field_7543) {
			for (int i = 0; i < list.size(); ++i) {
				if (!list.get(i).method_7960())
					list.get(i).method_7917(this.field_7546.method_37908(), this.field_7546, i, this.field_7545 == i);
			}
		}
	}
}
