/*
 * Hook for items when a block break starts, given the stack, position and player, returning a
 * boolean.
 */
package com.belvomex.cucumber.iface;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

public interface IBlockStartBreakItem {
    boolean onBlockStartBreak(class_1799 stack, class_2338 pos, class_1657 player);
}
