// Stand-in of Minecraft 1.20.1 (GrindstoneScreenHandler): two inputs of one damageable item give one
// repaired stack.
package net.minecraft;

public class class_3803 extends class_1703 {
	private final class_1263 field_16773 = new class_1277(1);
	final class_1263 field_16772 = new class_1277(2) {
		@Override
		public void method_5431() {
			class_3803.this.method_7609(this);
		}
	};

	public class_3803(int syncId, class_1661 playerInventory) {
		super(null, syncId);
	}

	@Override
	public void method_7609(class_1263 inventory) {
		super.method_7609(inventory);
		if (inventory == this.field_16772)
			this.method_16695();
	}

	private void method_16695() {
		class_1799 first = this.field_16772.method_5438(0);
		class_1799 second = this.field_16772.method_5438(1);
		class_1799 result = class_1799.field_8037;
		// A lone item gives nothing here, whereas Minecraft's grindstone strips its enchantments.
		if (!first.method_7960() && first.method_7909() == second.method_7909() && first.method_7963()) {
			int max = first.method_7936();
			int durability = max - first.method_7919() + max - second.method_7919() + max * 5 / 100;
			result = new class_1799(first.method_7909(), 1);
			result.method_7974(Math.max(max - durability, 0));
		}
		this.field_16773.method_5447(0, result);
		this.method_7623();
	}

	/**
	 * Shift-clicking moves nothing here, unlike Minecraft.
	 */
	@Override
	public class_1799 method_7601(class_1657 player, int slot) {
		return class_1799.field_8037;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return true;
	}
}
