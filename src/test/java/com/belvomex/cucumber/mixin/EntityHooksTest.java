/*
 * Checks two entity hooks on a minimal living entity. Tick listeners on LivingTickEvent run in
 * registration order, and a cancel stops both the later listeners and the tick itself. The
 * step-height attribute is clamped and then added to the entity's normal step height.
 */
package com.belvomex.cucumber.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belvomex.cucumber.event.LivingTickEvent;
import com.belvomex.cucumber.init.ModAttributes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class EntityHooksTest {
    static class Mob extends class_1309 {
        Mob() {
            super(new class_3218());
        }
    }

    @Test
    void tickHandlersRunInOrderAndACancelSkipsTheLaterHandlersAndTheTick() {
        Mob mob = new Mob();
        List<String> calls = new ArrayList<>();
        // An array so the lambda can change it; the first listener cancels only the first tick.
        boolean[] cancelNext = {true};
        // The shown Event offers no way to remove listeners, so these stay registered for the rest
        // of the JVM.
        LivingTickEvent.EVENT.register(event -> {
            calls.add("first");
            event.setCanceled(cancelNext[0]);
            cancelNext[0] = false;
        });
        LivingTickEvent.EVENT.register(event -> calls.add("second"));

        mob.method_5773();
        assertEquals(List.of("first"), calls);
        // Staying at 0 shows the cancelled tick did none of its normal work either.
        assertEquals(0, mob.field_6012);
        mob.method_5773();
        assertEquals(List.of("first", "first", "second"), calls);
        assertEquals(1, mob.field_6012);
    }

    @Test
    void stepHeightIsTheVanillaOnePlusTheClampedAttributeNeverBelowZero() {
        var attribute = new Mob().method_5996(ModAttributes.STEP_HEIGHT_ADDITION);
        assertEquals(0.0, attribute.method_6194());
        attribute.method_6192(1000.0);
        // 1000 is cut down to 512.
        assertEquals(512.0, attribute.method_6194());
        // Adding 1.0 to the normal 0.6 lets the mob climb to 1.6.
        assertEquals(1.6, climb(1.0), 1e-6);
        // 0.6 − 1.0 is −0.4, and the mob does not rise at all.
        assertEquals(0.0, climb(-1.0), 1e-6);
    }

    private static double climb(double addition) {
        Mob mob = new Mob();
        mob.method_5996(ModAttributes.STEP_HEIGHT_ADDITION).method_6192(addition);
        // The stand-in entity walks into a wall and climbs as high as its step height lets it.
        mob.method_5784(class_1313.field_6308, new class_243(1, 0, 0));
        return mob.method_23318();
    }
}
