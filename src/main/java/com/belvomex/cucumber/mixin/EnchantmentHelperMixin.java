/*
 * Wraps the method_8177 category test inside class_1890's method_8229 so that enchantments
 * implementing IEnchantingTableEnchantment judge the whole stack with canApplyAtEnchantingTable,
 * while every other enchantment keeps the original class_1886 item test.
 */
package com.belvomex.cucumber.mixin;

import com.belvomex.cucumber.iface.IEnchantingTableEnchantment;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {

    // Lets custom enchantments decide themselves whether they can be applied at the enchanting table
    @WrapOperation(method = "method_8229", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1886;method_8177(Lnet/minecraft/class_1792;)Z"))
    private static boolean cucumber$canApplyAtEnchantingTable(class_1886 category, class_1792 item, Operation<Boolean> original, @Local class_1887 enchantment, @Local(argsOnly = true) class_1799 stack) {
        // The enchantment is the class_1887 local captured at the call site by @Local; for custom
        // ones the category and item arguments go unused.
        if (enchantment instanceof IEnchantingTableEnchantment custom) {
            return custom.canApplyAtEnchantingTable(stack);
        }

        // Other enchantments get the original call with its arguments unchanged.
        return original.call(category, item);
    }
}
