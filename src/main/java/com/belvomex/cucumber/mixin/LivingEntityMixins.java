/*
 * At the start of class_1309's method_5773 a LivingTickEvent is published, and if any listener
 * cancels it the rest of that call is skipped. The attribute builder returned by method_26827 gets
 * ModAttributes.STEP_HEIGHT_ADDITION registered. In class_1297's method_17835 the step height read
 * from method_49476 is raised by that attribute's value, which ties the last two hooks together.
 */
package com.belvomex.cucumber.mixin;

import com.belvomex.cucumber.event.LivingTickEvent;
import com.belvomex.cucumber.init.ModAttributes;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class LivingEntityMixins {

    private LivingEntityMixins() {
    }

    @Mixin(class_1309.class)
    public static class LivingEntityMixin {
        @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
        private void cucumber$fireLivingTickEvent(CallbackInfo ci) {
            // A fresh event is created per call, so a cancellation never carries over to the next
            // tick.
            var event = new LivingTickEvent((class_1309) (Object) this);
            LivingTickEvent.EVENT.invoker().onLivingTick(event);
            if (event.isCanceled()) {
                ci.cancel();
            }
        }

        @Inject(method = "method_26827", at = @At("RETURN"))
        private static void cucumber$addStepHeightAddition(CallbackInfoReturnable<class_5132.class_5133> cir) {
            // Registering at RETURN gives entities built from this builder a STEP_HEIGHT_ADDITION
            // instance, which the step height wrap below looks up.
            cir.getReturnValue().method_26867(ModAttributes.STEP_HEIGHT_ADDITION);
        }
    }

    @Mixin(class_1297.class)
    public static class EntityMixin {
        // adds the step height attribute on top of the vanilla step height, never going below zero
        @WrapOperation(method = "method_17835", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_49476()F"))
        private float cucumber$getStepHeight(class_1297 entity, Operation<Float> original) {
            // The vanilla value is computed first and returned as is for non-living entities or
            // when method_5996 finds no STEP_HEIGHT_ADDITION instance.
            float vanillaStep = original.call(entity);

            if (entity instanceof class_1309 living) {
                class_1324 stepHeightAttribute = living.method_5996(ModAttributes.STEP_HEIGHT_ADDITION);
                if (stepHeightAttribute != null) {
                    // Example: a vanilla step of 0.6 plus an attribute value of -1.0 gives max(0,
                    // -0.4) = 0, and plus 0.5 gives 1.1. The double sum is cast back to float.
                    return (float) Math.max(0, vanillaStep + stepHeightAttribute.method_6194());
                }
            }

            return vanillaStep;
        }
    }
}
