/*
 * Lets an enchantment answer, per stack, whether the enchanting table may apply it.
 */
package com.belvomex.cucumber.iface;

import net.minecraft.class_1799;

public interface IEnchantingTableEnchantment {
    boolean canApplyAtEnchantingTable(class_1799 stack);
}
