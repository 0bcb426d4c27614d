/*
 * Slot-indexed item storage: a slot can be read and overwritten directly, or filled and drained
 * through insert and extract, which can be tried first with simulate; per-slot limits and item
 * checks complete the contract.
 */
package com.belvomex.cucumber.inventory;

import net.minecraft.class_1799;

public interface IItemHandlerModifiable {
    int getSlots();

    class_1799 getStackInSlot(int slot);

    void setStackInSlot(int slot, class_1799 stack);

    /**
     * Returns what was not inserted; with simulate nothing changes.
     */
    class_1799 insertItem(int slot, class_1799 stack, boolean simulate);

    /**
     * Returns what was taken out; with simulate nothing changes.
     */
    class_1799 extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, class_1799 stack);
}
