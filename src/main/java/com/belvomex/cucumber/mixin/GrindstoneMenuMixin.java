/*
 * Cancels class_3803's method_16695 when slots 0 and 1 of field_16772 both hold stacks and the
 * first is a BaseReusableItem whose method_7914 value is below 2. In that case it leaves slot 0 of
 * field_16773 empty and calls method_7623 instead of running the vanilla code.
 */
package com.belvomex.cucumber.mixin;

import com.belvomex.cucumber.item.BaseReusableItem;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_3803;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3803.class)
public abstract class GrindstoneMenuMixin {

    @Shadow @Final private class_1263 field_16773;
    @Shadow @Final class_1263 field_16772;

    @Inject(method = "method_16695", at = @At("HEAD"), cancellable = true)
    private void cucumber$noRepair(CallbackInfo ci) {
        var input1 = field_16772.method_5438(0);
        var input2 = field_16772.method_5438(1);

        // A lone item in either slot, or a reusable item only in slot 1, still takes the vanilla
        // path.
        if (!input1.method_7960() && !input2.method_7960() && input1.method_7909() instanceof BaseReusableItem && input1.method_7914() < 2) {
            this.field_16773.method_5447(0, class_1799.field_8037);
            ((class_3803) (Object) this).method_7623();
            // Cancelling at HEAD skips the whole vanilla method, so the empty stack just set is
            // what stays in field_16773.
            ci.cancel();
        }
    }
}
