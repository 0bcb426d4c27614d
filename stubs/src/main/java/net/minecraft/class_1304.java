// Stand-in of Minecraft 1.20.1 (EquipmentSlot).
package net.minecraft;

public enum class_1304 {
	field_6173
}
