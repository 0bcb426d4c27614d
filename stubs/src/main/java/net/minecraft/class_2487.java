// Stand-in of Minecraft 1.20.1 (NbtCompound): ints, strings and compounds by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
	private final Map<String, Object> entries = new HashMap<>();

	public boolean method_10545(String key) {
		return this.entries.containsKey(key);
	}

	public class_2520 method_10566(String key, class_2520 element) {
		return this.entries.put(key, element) instanceof class_2520 old ? old : null;
	}

	public class_2487 method_10562(String key) {
		return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	public void method_10569(String key, int value) {
		this.entries.put(key, value);
	}

	public int method_10550(String key) {
		return this.entries.get(key) instanceof Integer value ? value : 0;
	}

	public void method_10582(String key, String value) {
		this.entries.put(key, value);
	}

	public String method_10558(String key) {
		return this.entries.get(key) instanceof String value ? value : "";
	}

	public void method_10551(String key) {
		this.entries.remove(key);
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		// Only nested compounds are copied deeply; other elements put with method_10566 are
		// shared, unlike Minecraft, which copies every element.
		this.entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 other && other.entries.equals(this.entries);
	}

	@Override
	public int hashCode() {
		return this.entries.hashCode();
	}
}
