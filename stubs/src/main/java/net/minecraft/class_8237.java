// Stand-in of Minecraft 1.20.1 (PitcherCropBlock): stands on farmland only.
package net.minecraft;

public class class_8237 extends class_2261 {
	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(class_2246.field_10362);
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		// Unlike Minecraft, the state's half is ignored.
		return this.method_9695(world.method_8320(pos.method_10074()), world, pos.method_10074());
	}
}
