// Stand-in of Minecraft 1.20.1 (SimpleRegistry): entries kept by id, in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	void add(class_2960 id, T entry) {
		if (this.entries.putIfAbsent(id, entry) != null)
			throw new IllegalStateException("Duplicate registration of " + id);
	}

	@Override
	public T method_10223(class_2960 id) {
		// Unknown ids give null here, whereas Minecraft's defaulted item registry gives its
		// default entry.
		return this.entries.get(id);
	}

	@Override
	public class_2960 method_10221(T value) {
		for (Map.Entry<class_2960, T> entry : this.entries.entrySet()) {
			if (entry.getValue() == value)
				return entry.getKey();
		}
		return null;
	}

	@Override
	public Iterator<T> iterator() {
		return this.entries.values().iterator();
	}
}
