// Stand-in of Minecraft 1.20.1 (DefaultAttributeContainer and its Builder).
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_5132 {
	public static class_5133 method_26861() {
		return new class_5133();
	}

	public static class class_5133 {
		final Set<class_1320> attributes = new LinkedHashSet<>();

		public class_5133 method_26867(class_1320 attribute) {
			this.attributes.add(attribute);
			return this;
		}
	}
}
