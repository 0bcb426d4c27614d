/*
 * Mirrors a fixed-size slot list into an "Inventory" compound on the backing stack's tag, with one
 * "SlotN" entry for each non-empty slot. The constructor loads from the tag and then calls
 * method_5431, which saves back and sets dirty. Writes through method_5447 reach the tag only when
 * method_5431 runs afterwards. getDirty reads and resets the flag in one call.
 */
package com.belvomex.cucumber.inventory.item;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;

public class ItemInventoryWrapper implements class_1263 {
    private final class_1799 inventory;
    private final int size;
    private final class_2371<class_1799> slots;
    private class_2487 tag;
    private boolean dirty = false;

    public ItemInventoryWrapper(class_1799 inventory, int size) {
        this.inventory = inventory;
        this.size = size;
        this.slots = class_2371.method_10213(size, class_1799.field_8037);
        this.load();
        this.method_5431();
    }

    public void load() {
        class_2487 nbt = this.inventory.method_7969();

        // With no "Inventory" compound, a stack that already has a tag has its slot entries read
        // from the tag root and re-saved into a fresh compound. A stack with no tag just gets an
        // empty compound.
        if (nbt == null || !nbt.method_10545("Inventory")) {
            if (this.inventory.method_7985()) {
                this.tag = nbt;
                this.loadItems();
                this.tag = new class_2487();
                this.saveItems();
            } else {
                this.inventory.method_7959("Inventory", new class_2487());
            }
        }

        // Both branches above leave an "Inventory" compound on the stack, so this final load reads
        // from it.
        this.tag = this.inventory.method_7969().method_10562("Inventory");
        this.loadItems();
    }

    protected void loadItems() {
        for (int i = 0; i < this.size; ++i) {
            if (this.tag.method_10545("Slot" + i)) {
                this.slots.set(i, class_1799.method_7915(this.tag.method_10562("Slot" + i)));
            } else {
                this.slots.set(i, class_1799.field_8037);
            }
        }
    }

    protected void saveItems() {
        for (int i = 0; i < this.size; ++i) {
            // An empty slot removes its key so a stale entry cannot reload. For example, emptying
            // slot 2 removes "Slot2".
            if (this.slots.get(i).method_7960()) {
                this.tag.method_10551("Slot" + i);
            } else {
                this.tag.method_10566("Slot" + i, this.slots.get(i).method_7953(new class_2487()));
            }
        }

        // Attaches the compound to the stack, which is needed when load has just built a fresh
        // one.
        this.inventory.method_7959("Inventory", this.tag);
    }

    public class_1799 getInventory() {
        return this.inventory;
    }

    public class_2371<class_1799> getStacks() {
        return this.slots;
    }

    public boolean getDirty() {
        boolean wasDirty = this.dirty;
        this.dirty = false;
        return wasDirty;
    }

    @Override
    public int method_5439() {
        return this.size;
    }

    public boolean method_5442() {
        return this.slots.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int index) {
        return this.slots.get(index);
    }

    @Override
    public class_1799 method_5434(int index, int count) {
        // Removals go through class_1262 on the slot list and do not call method_5431, so the tag
        // updates only when that runs.
        return class_1262.method_5430(this.slots, index, count);
    }

    public class_1799 method_5441(int index) {
        return class_1262.method_5428(this.slots, index);
    }

    @Override
    public void method_5447(int index, class_1799 stack) {
        this.slots.set(index, stack);
    }

    @Override
    public int method_5444() {
        return field_29952;
    }

    @Override
    public void method_5431() {
        this.saveItems();
        this.dirty = true;
    }

    public boolean method_5443(class_1657 player) {
        return true;
    }

    public void method_5435(class_1657 player) {}

    public void method_5432(class_1657 player) {
        this.method_5431();
    }

    @Override
    public boolean method_5437(int index, class_1799 stack) {
        return true;
    }

    public void method_5448() {}
}
