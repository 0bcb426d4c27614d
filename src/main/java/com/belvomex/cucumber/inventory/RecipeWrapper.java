/*
 * Exposes an IItemHandlerModifiable as a class_1263 by forwarding slot count, reads, writes and
 * validity to the handler. method_5431 does nothing, and method_5443 returns false for every
 * player.
 */
package com.belvomex.cucumber.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class RecipeWrapper implements class_1263 {
    protected final IItemHandlerModifiable inv;

    public RecipeWrapper(IItemHandlerModifiable inv) {
        this.inv = inv;
    }

    @Override
    public int method_5439() {
        return this.inv.getSlots();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.inv.getStackInSlot(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int count) {
        class_1799 stack = this.inv.getStackInSlot(slot);

        // An empty slot returns field_8037. Otherwise method_7971 takes count from the returned
        // stack without any call to setStackInSlot.
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(count);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.inv.setStackInSlot(slot, stack);
    }

    public class_1799 method_5441(int index) {
        class_1799 stack = this.method_5438(index);

        if (stack.method_7960())
            return class_1799.field_8037;

        // Clears the slot through the handler after reading it, so the caller gets the former
        // contents and the slot is left holding field_8037.
        this.method_5447(index, class_1799.field_8037);

        return stack;
    }

    public boolean method_5442() {
        // Returns true only when every handler slot is empty, so a handler with zero slots counts
        // as empty.
        for (int i = 0; i < this.inv.getSlots(); ++i) {
            if (!this.inv.getStackInSlot(i).method_7960())
                return false;
        }

        return true;
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        return this.inv.isItemValid(slot, stack);
    }

    public void method_5448() {
        for (int i = 0; i < this.inv.getSlots(); ++i) {
            this.inv.setStackInSlot(i, class_1799.field_8037);
        }
    }

    @Override
    public void method_5431() {}

    public boolean method_5443(class_1657 player) {
        return false;
    }
}
