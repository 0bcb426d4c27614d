// Stand-in of Minecraft 1.20.1 (StemBlock): grows to age 7, then places its fruit on one side.
package net.minecraft;

public class class_2513 extends class_2261 {
	public static final class_2769<Integer> field_11584 = new class_2769<>("age");
	private final class_2511 field_11585;

	public class_2513(class_2511 gourdBlock) {
		this.field_11585 = gourdBlock;
		this.method_9590(this.method_9564().method_11657(field_11584, 0));
	}

	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		int age = state.method_11654(field_11584);
		// Every random tick ages the stem by one here, with none of Minecraft's light check or
		// chance.
		if (age < 7) {
			world.method_8501(pos, state.method_11657(field_11584, age + 1));
			return;
		}
		class_2338 fruitPos = pos.method_10093(class_2350.values()[2 + random.method_43048(4)]);
		class_2680 soil = world.method_8320(fruitPos.method_10074());
		if (world.method_22347(fruitPos) && (soil.method_27852(class_2246.field_10362) || soil.method_27852(class_2246.field_10566)))
			world.method_8501(fruitPos, this.field_11585.method_9564());
	}
}
