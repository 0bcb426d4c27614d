/*
 * Makes class_4317's method_20808 return false as soon as any slot of the class_8566 container
 * holds a BaseReusableItem, cancelling the vanilla matching. With no such item the vanilla check
 * runs as usual.
 */
package com.belvomex.cucumber.mixin;

import com.belvomex.cucumber.item.BaseReusableItem;

import net.minecraft.class_1937;
import net.minecraft.class_4317;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4317.class)
public class RepairItemRecipeMixin {

    @Inject(method = "method_20808(Lnet/minecraft/class_8566;Lnet/minecraft/class_1937;)Z", at = @At("HEAD"), cancellable = true)
    private void cucumber$noRepair(class_8566 container, class_1937 world, CallbackInfoReturnable<Boolean> cir) {
        for (int i = 0; i < container.method_5439(); ++i) {
            var input = container.method_5438(i);

            if (input.method_7909() instanceof BaseReusableItem) {
                cir.setReturnValue(false);
                // Stops at the first matching slot, since one such item anywhere is enough to
                // reject the whole grid.
                return;
            }
        }
    }
}
