// Stand-in of Minecraft 1.20.1 (Blocks): the blocks cucumber names, and soils.
package net.minecraft;

/**
 * Unlike Minecraft, none of these blocks join a registry here; each is a bare instance.
 */
public class class_2246 {
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10340 = new class_2248();
	public static final class_2248 field_10566 = new class_2248();
	public static final class_2248 field_10219 = new class_2248();
	public static final class_2248 field_10362 = new class_2344();
	public static final class_2248 field_43228 = new class_8237();
	public static final class_2248 field_10428 = new class_2261();
	public static final class_2248 field_10588 = new class_2261();
	public static final class_2248 field_10559 = new class_2261();
	public static final class_2248 field_10251 = new class_2261();
	public static final class_2248 field_9974 = new class_2261();
	public static final class_2248 field_10214 = new class_2261();
}
