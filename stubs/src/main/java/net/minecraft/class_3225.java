// Stand-in of Minecraft 1.20.1 (ServerPlayerInteractionManager): breaking a block removes it.
package net.minecraft;

public class class_3225 {
	protected class_3218 field_14007;
	protected final class_3222 field_14008;

	public class_3225(class_3222 player) {
		this.field_14008 = player;
		this.field_14007 = (class_3218) player.method_37908();
	}

	/**
	 * No game mode, tool or drop handling here, unlike Minecraft.
	 */
	public boolean method_14266(class_2338 pos) {
		return !this.field_14007.method_8320(pos).method_26215() && this.field_14007.method_8650(pos, false);
	}
}
