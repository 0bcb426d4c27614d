/*
 * Screen handler whose contents live in an ItemInventoryWrapper over a given stack. It is tied to
 * the index read from field_7545 at construction. Before syncing and on each validity check, it
 * confirms that the stack at that index in field_7547 still has the wrapped stack's item. Once
 * that fails, valid becomes false and syncing stops.
 */
package com.belvomex.cucumber.inventory.item;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

public class ItemInventoryContainer extends class_1703 {
    protected final ItemInventoryWrapper wrapper;
    protected final class_1661 inventory;
    protected final int index;
    protected boolean valid = true;

    public ItemInventoryContainer(class_3917<?> type, class_1799 inv, int size, class_1661 inventory) {
        super(type, 0);
        this.inventory = inventory;
        this.index = inventory.field_7545;
        this.wrapper = new ItemInventoryWrapper(inv, size);
    }

    @Override
    public void method_7623() {
        class_1799 stack = this.inventory.field_7547.get(this.index);
        if (!stack.method_7960() && stack.method_7909() == this.wrapper.getInventory().method_7909())
            super.method_7623();
        else
            this.valid = false;
    }

    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    public boolean method_7597(class_1657 player) {
        this.onSlotChanged();
        // getDirty also clears the flag. When contents changed and the handler is no longer valid,
        // field_8037 is passed to method_7374.
        if (this.wrapper.getDirty() && !this.valid)
            player.method_31548().method_7374(class_1799.field_8037);

        return this.valid;
    }

    public void onSlotChanged() {
        class_1799 stack = this.inventory.field_7547.get(this.index);
        // Puts the wrapped stack back at the tracked index, but only while the handler is valid
        // and the item there still matches.
        if (this.valid && !stack.method_7960() && stack.method_7909() == this.wrapper.getInventory().method_7909())
            this.inventory.field_7547.set(this.index, this.wrapper.getInventory());
    }
}
