/*
 * Exercises the item hooks through vanilla call paths: an armor tick for worn armor, an item that
 * decides its own damage, an enchantment that overrides its category check at the enchanting
 * table, an item that can veto a block break, and reusable items kept out of the crafting repair
 * recipe and the grindstone. The test Item implements three hook interfaces at once, each observed
 * through a counter or a flag.
 */
package com.belvomex.cucumber.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvomex.cucumber.iface.IArmorTickItem;
import com.belvomex.cucumber.iface.IBlockStartBreakItem;
import com.belvomex.cucumber.iface.IDamageableItem;
import com.belvomex.cucumber.iface.IEnchantingTableEnchantment;
import com.belvomex.cucumber.item.BaseReusableItem;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3803;
import net.minecraft.class_4317;
import net.minecraft.class_7923;
import net.minecraft.class_8566;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ItemHooksTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own world and
     * player.
     */
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(new MinecraftServer(), this.world);

    static class Item extends class_1792 implements IArmorTickItem, IDamageableItem, IBlockStartBreakItem {
        int armorTicks;
        int ticks;
        boolean stopBreak;

        Item() {
            // The damage test expects the halved 20, which is this 10, to break a stack.
            super(new class_1792.class_1793().method_7895(10));
        }

        @Override
        public void onArmorTick(class_1799 stack, class_1937 level, class_1657 player) {
            this.armorTicks++;
        }

        @Override
        public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
            this.ticks++;
        }

        @Override
        public <T extends class_1309> int damageItem(class_1799 stack, int amount, T entity, Consumer<T> onBroken) {
            // Integer halving: 4 becomes 2, 1 becomes 0, and 20 becomes 10.
            return amount / 2;
        }

        @Override
        public boolean onBlockStartBreak(class_1799 stack, class_2338 pos, class_1657 player) {
            // True stops the break, as the block-break test checks.
            return this.stopBreak;
        }
    }

    static class SingleOnly extends class_1887 implements IEnchantingTableEnchantment {
        SingleOnly() {
            super(class_1887.class_1888.field_9087, class_1886.field_9082, new class_1304[0]);
        }

        @Override
        public boolean canApplyAtEnchantingTable(class_1799 stack) {
            // Only single stacks qualify, whatever the enchantment's category would say.
            return stack.method_7947() == 1;
        }
    }

    /**
     * Four slots with the two damaged stacks in the first two, leaving the other two empty.
     */
    static class Grid extends class_1277 implements class_8566 {
        Grid(class_1799 first, class_1799 second) {
            super(4);
            this.method_5447(0, first);
            this.method_5447(1, second);
        }
    }

    @Test
    void wornArmorGetsTheArmorTickAndItsNormalTickTheSameItemElsewhereOnlyTheNormalOne() {
        Item item = new Item();
        this.player.method_31548().field_7548.set(0, new class_1799(item, 1));
        this.player.method_31548().field_7547.set(0, new class_1799(item, 1));
        // One inventory update: the worn copy gets one armor tick and one normal tick and the held
        // copy one normal tick, giving 1 and 2.
        this.player.method_31548().method_7381();
        assertEquals(1, item.armorTicks);
        assertEquals(2, item.ticks);
    }

    @Test
    void damageableItemDecidesTheDamageAndABreakRunsTheCallback() {
        class_1799 stack = new class_1799(new Item(), 1);
        int[] broken = {0};
        // 4 is halved to 2 and recorded.
        stack.method_7956(4, this.player, p -> broken[0]++);
        assertEquals(2, stack.method_7919());
        // 1 halves to 0, so the recorded 2 stays.
        stack.method_7956(1, this.player, p -> broken[0]++);
        assertEquals(2, stack.method_7919());
        // 20 halves to 10, which breaks the stack: the callback runs once and the stack turns
        // empty.
        stack.method_7956(20, this.player, p -> broken[0]++);
        assertEquals(1, broken[0]);
        assertTrue(stack.method_7960());
    }

    @Test
    void enchantingTableEnchantmentDecidesInPlaceOfItsCategory() {
        // The plain enchantment below shares this category, so comparing the two results shows
        // where the hook takes the category's place.
        class_1887 custom = class_2378.method_10230(class_7923.field_41176, new class_2960("test", "single_only"), new SingleOnly());
        class_1887 plain = class_2378.method_10230(class_7923.field_41176, new class_2960("test", "plain"),
                new class_1887(class_1887.class_1888.field_9087, class_1886.field_9082, new class_1304[0]) {});
        class_1792 stick = new class_1792(new class_1792.class_1793());
        // The stick gets only the custom one; the plain one with the same category is never
        // offered for a stick, so only the count check let it through.
        assertEquals(List.of(custom), offered(new class_1799(stick, 1)));
        // Two sticks fail the count check, and the category does not admit sticks either.
        assertEquals(List.of(), offered(new class_1799(stick, 2)));
        // The category admits two test items, as the plain one shows, but the count check still
        // refuses the custom one.
        assertEquals(List.of(plain), offered(new class_1799(new Item(), 2)));
    }

    @Test
    void blockStartBreakItemInTheMainHandCanStopTheBreak() {
        Item item = new Item();
        class_2338 pos = new class_2338(0, 0, 0);
        this.world.method_8501(pos, class_2246.field_10340.method_9564());
        this.player.method_31548().field_7547.set(0, new class_1799(item, 1));
        item.stopBreak = true;
        // With the flag set, the break is reported as failed and the stone stays.
        assertFalse(this.player.field_13974.method_14266(pos));
        assertTrue(this.world.method_8320(pos).method_27852(class_2246.field_10340));
        // Clearing the flag lets the same call break the block and leave the position empty.
        item.stopBreak = false;
        assertTrue(this.player.field_13974.method_14266(pos));
        assertTrue(this.world.method_8320(pos).method_26215());
    }

    @Test
    void reusableItemsAreNeverRepairedPlainToolsStillAre() throws ReflectiveOperationException {
        class_1792 reusable = new BaseReusableItem(new class_1792.class_1793().method_7895(100));
        class_1792 tool = new class_1792(new class_1792.class_1793().method_7895(100));
        // Two damaged reusables do not match the repair recipe, while two damaged plain tools with
        // the same settings do.
        assertFalse(new class_4317().method_20808(new Grid(damaged(reusable), damaged(reusable)), this.world));
        assertTrue(new class_4317().method_20808(new Grid(damaged(tool), damaged(tool)), this.world));
        // The grindstone gives nothing for reusables but a result for plain tools.
        assertTrue(this.grind(reusable).method_7960());
        assertFalse(this.grind(tool).method_7960());
    }

    private static List<class_1887> offered(class_1799 stack) {
        // Collects, in order, the enchantments that the call returns for 30 and this stack; the
        // list assertions above compare against it.
        return class_1890.method_8229(30, stack, false).stream().map(entry -> entry.field_9093).toList();
    }

    private static class_1799 damaged(class_1792 item) {
        class_1799 stack = new class_1799(item, 1);
        // Both item kinds get the same 60, so only the item type differs between the repair cases.
        stack.method_7974(60);
        return stack;
    }

    private class_1799 grind(class_1792 item) throws ReflectiveOperationException {
        class_3803 menu = new class_3803(0, this.player.method_31548());
        // The grindstone's input and result containers are private fields, reached by name through
        // reflection.
        Field input = class_3803.class.getDeclaredField("field_16772");
        Field result = class_3803.class.getDeclaredField("field_16773");
        input.setAccessible(true);
        result.setAccessible(true);
        ((class_1263) input.get(menu)).method_5447(0, damaged(item));
        ((class_1263) input.get(menu)).method_5447(1, damaged(item));
        // Read straight after the inputs are set with no further call, so this relies on the menu
        // updating its result whenever its input changes.
        return ((class_1263) result.get(menu)).method_5438(0);
    }
}
