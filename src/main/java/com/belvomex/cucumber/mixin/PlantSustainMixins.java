/*
 * Lets soil blocks implementing IPlantSustainingBlock decide plant checks in four block classes,
 * always passing class_2350.field_11036 as the side. class_2261's method_9558 asks the soil at
 * HEAD, and class_8237's method_9558 wraps its method_9695 call. class_2302's static method_9830
 * replaces its first method_27852 test and its first method_11654 property read, and class_2513's
 * method_9514 can turn its first method_27852 test true. The wrapped calls in the last two never
 * receive the soil position. A wrap on the earlier first method_8320 lookup therefore stores it in
 * a @Share LocalRef, which the later wraps in the same invocation read.
 */
package com.belvomex.cucumber.mixin;

import com.belvomex.cucumber.iface.IPlantSustainingBlock;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2511;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_8237;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class PlantSustainMixins {

    private PlantSustainMixins() {
    }

    @Mixin(class_2261.class)
    public static class BushBlockMixin {
        @Inject(method = "method_9558", at = @At("HEAD"), cancellable = true)
        private void cucumber$canSustainPlant(class_2680 state, class_4538 level, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
            // The hook acts only when state's block is this block instance; for any other state
            // the vanilla method runs unchanged.
            if (state.method_26204() != (Object) this) return;

            var soilPos = pos.method_10074();
            var soil = level.method_8320(soilPos);

            if (soil.method_26204() instanceof IPlantSustainingBlock custom) {
                // For a custom soil its answer becomes the return value and vanilla code is
                // skipped, even when the answer is false. Non-custom soils leave the vanilla check
                // to run.
                cir.setReturnValue(custom.canSustainPlant(soil, level, soilPos, class_2350.field_11036, (class_2248) (Object) this));
            }
        }
    }

    @Mixin(class_8237.class)
    public static class PitcherCropBlockMixin {
        @WrapOperation(method = "method_9558", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_8237;method_9695(Lnet/minecraft/class_2680;Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Z"))
        private boolean cucumber$canSustainPlant(class_8237 self, class_2680 soil, class_1922 level, class_2338 pos, Operation<Boolean> original, @Local(argsOnly = true) class_2680 state) {
            // Only when state's block is self and the soil is custom does the soil block's own
            // answer replace method_9695. Then it can reject a soil the original would accept, or
            // the other way round.
            if (state.method_26204() == self) {
                if (soil.method_26204() instanceof IPlantSustainingBlock custom) {
                    return custom.canSustainPlant(soil, level, pos, class_2350.field_11036, self);
                }
            }

            return original.call(self, soil, level, pos);
        }
    }

    @Mixin(class_2302.class)
    public static class CropBlockMixin {
        // remembers the position of the first looked up block for the wraps below
        @WrapOperation(method = "method_9830", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1922;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;", ordinal = 0))
        private static class_2680 cucumber$rememberTile(class_1922 level, class_2338 tile, Operation<class_2680> original, @Share("tile") LocalRef<class_2338> tileRef) {
            // The later wraps in method_9830 call tileRef.get(), so they depend on this lookup
            // happening before them in the same invocation. Without it they would receive null as
            // the position.
            tileRef.set(tile);

            return original.call(level, tile);
        }

        @WrapOperation(method = "method_9830", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_27852(Lnet/minecraft/class_2248;)Z", ordinal = 0))
        private static boolean cucumber$tileSustainsPlant(class_2680 soil, class_2248 farmland, Operation<Boolean> original, @Local(argsOnly = true) class_2248 plant, @Local(argsOnly = true) class_1922 level, @Share("tile") LocalRef<class_2338> tileRef) {
            if (soil.method_26204() instanceof IPlantSustainingBlock custom) {
                // The first method_27852 comparison is replaced by canSustainPlant for
                // method_9830's plant argument at the stored tile.
                return custom.canSustainPlant(soil, level, tileRef.get(), class_2350.field_11036, plant);
            }

            return original.call(soil, farmland);
        }

        @WrapOperation(method = "method_9830", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_11654(Lnet/minecraft/class_2769;)Ljava/lang/Comparable;", ordinal = 0))
        private static Comparable<?> cucumber$tileIsFertile(class_2680 soil, class_2769<?> moisture, Operation<Comparable<?>> original, @Local(argsOnly = true) class_1922 level, @Share("tile") LocalRef<class_2338> tileRef) {
            if (soil.method_26204() instanceof IPlantSustainingBlock custom) {
                // isFertile is turned into a boxed Integer 1 or 0 returned in place of the
                // property value. The surrounding code must therefore read that value as an
                // integer.
                return custom.isFertile(soil, level, tileRef.get()) ? 1 : 0;
            }

            // Non-custom soils read the real property unchanged.
            return original.call(soil, moisture);
        }
    }

    @Mixin(class_2513.class)
    public static class StemBlockMixin {
        @Shadow @Final private class_2511 field_11585;

        // remembers the soil position for the wrap below
        @WrapOperation(method = "method_9514", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;", ordinal = 0))
        private class_2680 cucumber$rememberSoil(class_3218 level, class_2338 soilPos, Operation<class_2680> original, @Share("soil") LocalRef<class_2338> soilRef) {
            // Same pattern as in class_2302: the first method_8320 call in method_9514 supplies
            // the soil position for the wrap below.
            soilRef.set(soilPos);

            return original.call(level, soilPos);
        }

        @WrapOperation(method = "method_9514", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_27852(Lnet/minecraft/class_2248;)Z", ordinal = 0))
        private boolean cucumber$soilSustainsFruit(class_2680 soil, class_2248 farmland, Operation<Boolean> original, @Local(argsOnly = true) class_3218 level, @Share("soil") LocalRef<class_2338> soilRef) {
            if (soil.method_26204() instanceof IPlantSustainingBlock custom) {
                // A custom soil can only widen the check. A true answer returns true, while a
                // false answer falls back to the original comparison instead of rejecting.
                if (custom.canSustainPlant(soil, level, soilRef.get(), class_2350.field_11036, this.field_11585)) {
                    return true;
                }
            }

            return original.call(soil, farmland);
        }
    }
}
