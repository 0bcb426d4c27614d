// Stand-in of Minecraft 1.20.1 (ItemStack): an item, a count and custom NBT (damage under "Damage").
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Unlike ItemStack, method_7953 and method_7915 keep Count as an int rather than a byte, and
 * method_7963 ignores the Unbreakable tag. method_7970 applies no Unbreaking reduction and treats
 * a non-positive amount as no damage, where ItemStack applies a negative one. method_7956 skips
 * ItemStack's checks for the client side and creative mode and counts no stat.
 */
public final class class_1799 {
	private static final class_1792 AIR = new class_1792(new class_1792.class_1793());
	public static final class_1799 field_8037 = new class_1799(AIR, 0);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return this == field_8037 || this.item == AIR || this.count <= 0;
	}

	public class_1792 method_7909() {
		return this.method_7960() ? AIR : this.item;
	}

	public int method_7947() {
		return this.method_7960() ? 0 : this.count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		this.count -= amount;
	}

	public int method_7914() {
		return this.method_7909().method_7882();
	}

	public class_1799 method_7972() {
		if (this.method_7960())
			return field_8037;
		class_1799 copy = new class_1799(this.item, this.count);
		copy.nbt = this.nbt == null ? null : this.nbt.method_10553();
		return copy;
	}

	public class_1799 method_46651(int count) {
		class_1799 copy = this.method_7972();
		if (!copy.method_7960())
			copy.method_7939(count);
		return copy;
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, this.method_7947());
		class_1799 split = this.method_46651(taken);
		this.method_7934(taken);
		return split;
	}

	public static boolean method_31577(class_1799 stack, class_1799 other) {
		return stack.method_7909() == other.method_7909() && Objects.equals(stack.nbt, other.nbt);
	}

	public class_2487 method_7969() {
		return this.nbt;
	}

	public boolean method_7985() {
		return this.nbt != null;
	}

	public class_2487 method_7948() {
		if (this.nbt == null)
			this.nbt = new class_2487();
		return this.nbt;
	}

	public void method_7959(String key, class_2520 element) {
		this.method_7948().method_10566(key, element);
	}

	public class_2487 method_7953(class_2487 target) {
		target.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(this.item)));
		target.method_10569("Count", this.count);
		if (this.nbt != null)
			target.method_10566("tag", this.nbt.method_10553());
		return target;
	}

	public static class_1799 method_7915(class_2487 source) {
		class_1792 item = class_7923.field_41178.method_10223(new class_2960(source.method_10558("id")));
		if (item == null)
			return field_8037;
		class_1799 stack = new class_1799(item, source.method_10550("Count"));
		if (source.method_10545("tag"))
			stack.nbt = source.method_10562("tag").method_10553();
		return stack;
	}

	public boolean method_7963() {
		return this.method_7936() > 0;
	}

	public int method_7936() {
		return this.method_7909().method_7841();
	}

	public int method_7919() {
		return this.nbt == null ? 0 : this.nbt.method_10550("Damage");
	}

	public void method_7974(int damage) {
		this.method_7948().method_10569("Damage", Math.max(0, damage));
	}

	public boolean method_7970(int amount, class_5819 random, class_3222 player) {
		if (!this.method_7963() || amount <= 0)
			return false;
		int damage = this.method_7919() + amount;
		this.method_7974(damage);
		return damage >= this.method_7936();
	}

	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (this.method_7970(amount, entity.method_6051(), entity instanceof class_3222 player ? player : null)) {
			breakCallback.accept(entity);
			this.method_7934(1);
			this.method_7974(0);
		}
	}

	public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
		this.item.method_7888(this, world, entity, slot, selected);
	}
}
