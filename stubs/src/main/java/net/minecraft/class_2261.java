// Stand-in of Minecraft 1.20.1 (PlantBlock): stands on grass, dirt or farmland.
package net.minecraft;

/**
 * PlantBlock accepts the whole dirt tag, not just these three blocks.
 */
public class class_2261 extends class_2248 {
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_10566) || floor.method_27852(class_2246.field_10362);
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_2338 down = pos.method_10074();
		return this.method_9695(world.method_8320(down), world, down);
	}
}
