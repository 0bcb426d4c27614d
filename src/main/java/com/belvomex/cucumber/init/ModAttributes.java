/*
 * Registers one attribute when the class loads, with default 0.0 and a range of -512 to 512.
 * register() is empty, so calling it only forces the class to load and run the static initializer.
 */
package com.belvomex.cucumber.init;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModAttributes {
	public static final class_1320 STEP_HEIGHT_ADDITION = class_2378.method_10230(class_7923.field_41190, new class_2960("cucumber", "step_height_addition"),
			new class_1329("cucumber.step_height", 0.0d, -512.0d, 512.0d).method_26829(true));

	public static void register() {}
}
