/*
 * Three mixins route vanilla item calls to the mod's item interfaces. In class_1661's method_7381,
 * a stack passed to method_7917 that is the very object at that index of field_7548 also gets
 * onArmorTick if its item is an IArmorTickItem. In class_1799's method_7956, an IDamageableItem
 * may change the amount passed on to method_7970. At the start of class_3225's method_14266, an
 * IBlockStartBreakItem in the stack from method_6047 on field_14008 can make that method return
 * false.
 */
package com.belvomex.cucumber.mixin;

import com.belvomex.cucumber.iface.IArmorTickItem;
import com.belvomex.cucumber.iface.IBlockStartBreakItem;
import com.belvomex.cucumber.iface.IDamageableItem;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class ItemHookMixins {

    private ItemHookMixins() {
    }

    @Mixin(class_1661.class)
    public static class InventoryMixin {
        @Shadow @Final public class_1657 field_7546;

        @WrapOperation(method = "method_7381", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7917(Lnet/minecraft/class_1937;Lnet/minecraft/class_1297;IZ)V"))
        private void cucumber$onArmorTick(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected, Operation<Void> original) {
            class_2371<class_1799> armor = ((class_1661) (Object) this).field_7548;
            // only stacks that are actually in the armor slot get the armor tick
            if (slot < armor.size() && armor.get(slot) == stack) {
                // The size check keeps slot indexes past the end of field_7548 from throwing in
                // get. The == test means an equal but different stack at that index does not
                // count.
                if (stack.method_7909() instanceof IArmorTickItem item) {
                    // The armor tick receives field_7546, the inventory's owner, not the entity
                    // argument of method_7917.
                    item.onArmorTick(stack, level, this.field_7546);
                }
            }

            // The original call runs for every stack, so the armor tick is added before it and
            // does not replace it.
            original.call(stack, level, entity, slot, selected);
        }
    }

    @Mixin(class_1799.class)
    public static class ItemStackMixin {
        @WrapOperation(method = "method_7956", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7970(ILnet/minecraft/class_5819;Lnet/minecraft/class_3222;)Z"))
        private boolean cucumber$damageItem(class_1799 stack, int amount, class_5819 random, class_3222 player, Operation<Boolean> original,
                                            @Local(argsOnly = true) class_1309 entity,
                                            @Local(argsOnly = true) Consumer<class_1309> onBroken) {

            if (stack.method_7909() instanceof IDamageableItem item) {
                // Whatever int damageItem returns replaces amount. The entity and onBroken
                // consumer come from method_7956's own arguments through @Local.
                amount = item.damageItem(stack, amount, entity, onBroken);
            }

            // Random source and player pass through unchanged; only the amount can differ.
            return original.call(stack, amount, random, player);
        }
    }

    @Mixin(class_3225.class)
    public static class ServerPlayerInteractionManagerMixin {
        @Shadow @Final protected class_3222 field_14008;

        @Inject(method = "method_14266", at = @At("HEAD"), cancellable = true)
        private void cucumber$onBlockStartBreak(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
            // Asked before the block is removed; a true answer stops the break.
            class_1799 stack = this.field_14008.method_6047();
            if (stack.method_7909() instanceof IBlockStartBreakItem item && item.onBlockStartBreak(stack, pos, this.field_14008)) {
                // Setting the return value on a cancellable HEAD inject skips the vanilla body, so
                // the method reports false. A false answer from the item lets the vanilla body run
                // unchanged.
                cir.setReturnValue(false);
            }
        }
    }
}
