// Stand-in of Minecraft 1.20.1 (World): block states by position, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * method_8650 always leaves air, where World leaves the block's fluid.
 */
public abstract class class_1937 implements class_4538 {
	private final Map<class_2338, class_2680> states = new HashMap<>();

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return this.states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		this.states.put(pos, state);
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		return this.method_8501(pos, class_2246.field_10124.method_9564());
	}
}
