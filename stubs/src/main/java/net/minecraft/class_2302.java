// Stand-in of Minecraft 1.20.1 (CropBlock): its moisture reads the soil right below only.
package net.minecraft;

public class class_2302 extends class_2261 {
	protected static float method_9830(class_2248 block, class_1922 world, class_2338 pos) {
		class_2680 soil = world.method_8320(pos.method_10074());
		float moisture = 1.0F;
		if (soil.method_27852(class_2246.field_10362))
			moisture += soil.method_11654(class_2344.field_11009) > 0 ? 3.0F : 1.0F;
		return moisture;
	}
}
