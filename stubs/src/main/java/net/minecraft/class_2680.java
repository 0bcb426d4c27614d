// Stand-in of Minecraft 1.20.1 (BlockState): a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return this.block;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	public boolean method_26215() {
		return this.block == class_2246.field_10124;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!this.values.containsKey(property))
			throw new IllegalArgumentException("No property " + property + " on this state");
		return (T) this.values.get(property);
	}

	/**
	 * Unlike Minecraft, an absent property is added, not rejected, and each call makes a new state
	 * instead of returning a shared one.
	 */
	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> values = new HashMap<>(this.values);
		values.put(property, value);
		return new class_2680(this.block, values);
	}
}
