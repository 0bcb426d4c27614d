// Stand-in of Minecraft 1.20.1 (Property).
package net.minecraft;

/**
 * Compared by identity here, unlike Minecraft, where properties of equal name and type are equal.
 */
public class class_2769<T extends Comparable<T>> {
	private final String name;

	public class_2769(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
