// Stand-in of Minecraft 1.20.1 (LivingEntity): attributes from method_26827, a step height of 0.6.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Attributes come from method_26827 for every entity, not from LivingEntity's per-type default
 * registry.
 */
public abstract class class_1309 extends class_1297 {
	private final Map<class_1320, class_1324> attributes = new HashMap<>();

	protected class_1309(class_1937 world) {
		super(world);
		method_26827().attributes.forEach(attribute -> this.attributes.put(attribute, new class_1324(attribute)));
		this.method_49477(0.6F);
	}

	public static class_5132.class_5133 method_26827() {
		return class_5132.method_26861();
	}

	public class_1324 method_5996(class_1320 attribute) {
		return this.attributes.get(attribute);
	}

	@Override
	public void method_5773() {
		super.method_5773();
	}

	public class_5819 method_6051() {
		return this.field_5974;
	}
}
