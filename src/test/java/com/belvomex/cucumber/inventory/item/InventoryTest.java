/*
 * Checks the item-handler wrappers against a plain slot inventory: the insert and extract limits
 * of InvWrapper, and RecipeWrapper's slot edits reaching the wrapped handler. It also checks that
 * ItemInventoryWrapper keeps its slots in the item stack it wraps, including a move from older
 * top-level slot keys. Last, ItemInventoryContainer must write its bag back to the player's slot
 * only while that slot still holds a bag.
 */
package com.belvomex.cucumber.inventory.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvomex.cucumber.inventory.InvWrapper;
import com.belvomex.cucumber.inventory.RecipeWrapper;

import net.minecraft.class_1277;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class InventoryTest {
    /**
     * Registered under an id so a stack of it can be saved into a bag and read back; the 16 given
     * here matches the full slot of 16 that the insert test reaches.
     */
    private static final class_1792 GEM = class_2378.method_10230(class_7923.field_41178, new class_2960("test", "gem"),
            new class_1792(new class_1792.class_1793().method_7889(16)));
    /**
     * Serves as the bag in later tests and, in the first, as an item that does not match the gems
     * already in the slot.
     */
    private static final class_1792 BAG = new class_1792(new class_1792.class_1793().method_7889(1));

    @Test
    void invWrapperInsertsUpToTheStackLimitAndExtractsWhatTheSlotHolds() {
        class_1277 inventory = new class_1277(2);
        inventory.method_5447(0, new class_1799(GEM, 10));
        InvWrapper wrapper = new InvWrapper(inventory);

        // 10 gems held and room for 16, so 6 fit and 14 come back; as a simulation it leaves the
        // slot at 10.
        assertEquals(14, wrapper.insertItem(0, new class_1799(GEM, 20), true).method_7947());
        assertEquals(10, inventory.method_5438(0).method_7947());
        // The same insert for real returns the same 14 and fills the slot to 16.
        assertEquals(14, wrapper.insertItem(0, new class_1799(GEM, 20), false).method_7947());
        assertEquals(16, inventory.method_5438(0).method_7947());
        // A different item cannot join the gem stack, so all 5 come back.
        assertEquals(5, wrapper.insertItem(0, new class_1799(BAG, 5), false).method_7947());
        // Asking for 0 gives a stack that counts as empty.
        assertTrue(wrapper.extractItem(0, 0, false).method_7960());
        // Asking for 64 takes only the 16 present and leaves the slot empty.
        assertEquals(16, wrapper.extractItem(0, 64, false).method_7947());
        assertTrue(inventory.method_5438(0).method_7960());
    }

    @Test
    void recipeWrapperSplitsRemovesAndClearsTheHandlersStacks() {
        class_1277 inventory = new class_1277(2);
        inventory.method_5447(0, new class_1799(GEM, 10));
        inventory.method_5447(1, new class_1799(GEM, 3));
        RecipeWrapper wrapper = new RecipeWrapper(new InvWrapper(inventory));

        // Taking 4 of the 10 returns 4 and leaves 6 in the inventory itself, so the change goes
        // through to the wrapped handler.
        assertEquals(4, wrapper.method_5434(0, 4).method_7947());
        assertEquals(6, inventory.method_5438(0).method_7947());
        // The call with just a slot takes the remaining 6 and empties the slot.
        assertEquals(6, wrapper.method_5441(0).method_7947());
        assertTrue(inventory.method_5438(0).method_7960());
        // Slot 1 still holds 3 gems, so the wrapper is not empty until it is cleared.
        assertFalse(wrapper.method_5442());
        wrapper.method_5448();
        assertTrue(wrapper.method_5442());
    }

    @Test
    void itemInventoryIsSavedInTheStackAndLoadedAgain() {
        class_1799 bag = new class_1799(BAG, 1);
        ItemInventoryWrapper wrapper = new ItemInventoryWrapper(bag, 3);
        wrapper.method_5447(1, new class_1799(GEM, 5));
        // Only after this call with a null argument is a second wrapper built over the same bag
        // stack, which must see the 5 gems in slot 1 and nothing in slot 0.
        wrapper.method_5432(null);
        ItemInventoryWrapper reopened = new ItemInventoryWrapper(bag, 3);
        assertSame(GEM, reopened.method_5438(1).method_7909());
        assertEquals(5, reopened.method_5438(1).method_7947());
        assertTrue(reopened.method_5438(0).method_7960());
    }

    @Test
    void oldTopLevelSlotsAreMigrated() {
        class_1799 bag = new class_1799(BAG, 1);
        bag.method_7959("Slot0", new class_1799(GEM, 2).method_7953(new class_2487()));
        // The result is dropped; the wrapper is built only for what it does to the stack, and the
        // next one must find the 2 gems from the old Slot0 entry in slot 0.
        new ItemInventoryWrapper(bag, 3);
        assertEquals(2, new ItemInventoryWrapper(bag, 3).method_5438(0).method_7947());
    }

    @Test
    void containerWritesTheBagBackUntilTheHeldItemChanges() {
        class_3222 player = new class_3222(new MinecraftServer(), new class_3218());
        var inventory = player.method_31548();
        inventory.field_7547.set(0, new class_1799(BAG, 1));
        // The wrapped bag comes from method_7972 on the held stack; only the update below puts the
        // wrapper's own stack into the player's slot.
        ItemInventoryContainer container = new ItemInventoryContainer(null, inventory.field_7547.get(0).method_7972(), 3, inventory);
        container.wrapper.method_5447(0, new class_1799(GEM, 1));
        container.wrapper.method_5431();
        // With slot 0 still holding a bag, this update puts the wrapper's bag stack into it, and
        // the container stays usable.
        container.method_7623();
        assertTrue(container.method_7597(player));
        assertSame(container.wrapper.getInventory(), inventory.field_7547.get(0));
        class_1799 other = new class_1799(GEM, 1);
        inventory.field_7547.set(0, other);
        // Once the slot holds something else, the update leaves it alone and the container reports
        // it can no longer be used by the player.
        container.method_7623();
        assertFalse(container.method_7597(player));
        assertSame(other, inventory.field_7547.get(0));
    }
}
