// Stand-in of Minecraft 1.20.1 (Block, with the AbstractBlock methods used).
package net.minecraft;

import java.util.Map;

public class class_2248 {
	private class_2680 defaultState = new class_2680(this, Map.of());

	public final class_2680 method_9564() {
		return this.defaultState;
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
}
