/*
 * Callback for items that need per-tick handling, given the stack, level and player.
 */
package com.belvomex.cucumber.iface;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public interface IArmorTickItem {
    void onArmorTick(class_1799 stack, class_1937 level, class_1657 player);
}
