/*
 * Adapts a class_1263 inventory to IItemHandlerModifiable by forwarding slot count, reads, writes,
 * limits and validity to it. insertItem and extractItem add the merge logic. They work out how
 * much fits in a slot or can leave it, make no writes when simulate is set, and otherwise write to
 * the inventory and then call its method_5431.
 */
package com.belvomex.cucumber.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class InvWrapper implements IItemHandlerModifiable {
    private final class_1263 inv;

    public InvWrapper(class_1263 inv) {
        this.inv = inv;
    }

    public class_1263 getInv() {
        return this.inv;
    }

    @Override
    public int getSlots() {
        return this.inv.method_5439();
    }

    @Override
    public class_1799 getStackInSlot(int slot) {
        return this.inv.method_5438(slot);
    }

    @Override
    public void setStackInSlot(int slot, class_1799 stack) {
        this.inv.method_5447(slot, stack);
    }

    @Override
    public class_1799 insertItem(int slot, class_1799 stack, boolean simulate) {
        if (!stack.method_7960() && this.isItemValid(slot, stack)) {
            class_1799 existing = this.inv.method_5438(slot);

            if (existing.method_7960() || class_1799.method_31577(existing, stack)) {
                // Free space is the smaller of the slot limit and the incoming stack's method_7914
                // cap, minus the existing count. For example, a limit of 64, a cap of 16 and 10
                // existing gives 6.
                int limit = Math.min(this.getSlotLimit(slot), stack.method_7914()) - existing.method_7947();

                if (limit <= 0) {
                    return stack;
                } else {
                    int accepted = Math.min(limit, stack.method_7947());

                    if (!simulate) {
                        // The slot receives a stack built with count existing plus accepted. For
                        // example, 10 already there plus 4 accepted gives 14.
                        this.inv.method_5447(slot, stack.method_46651(existing.method_7947() + accepted));
                        this.inv.method_5431();
                    }

                    // Returns field_8037 when everything fit, otherwise the leftover. For example,
                    // 20 offered with 6 accepted returns a stack of 14.
                    return accepted == stack.method_7947() ? class_1799.field_8037 : stack.method_46651(stack.method_7947() - accepted);
                }
            } else {
                return stack;
            }
        } else {
            return stack;
        }
    }

    @Override
    public class_1799 extractItem(int slot, int amount, boolean simulate) {
        if (amount <= 0)
            return class_1799.field_8037;

        class_1799 existing = this.inv.method_5438(slot);

        if (existing.method_7960())
            return class_1799.field_8037;

        // Caps the request only at the stored stack's method_7914. The simulate branch also caps
        // by its count, while the real branch leaves that to method_5434.
        int toExtract = Math.min(amount, existing.method_7914());

        if (simulate) {
            return existing.method_46651(Math.min(toExtract, existing.method_7947()));
        } else {
            class_1799 extracted = this.inv.method_5434(slot, toExtract);
            this.inv.method_5431();
            return extracted;
        }
    }

    @Override
    public int getSlotLimit(int slot) {
        return this.inv.method_5444();
    }

    @Override
    public boolean isItemValid(int slot, class_1799 stack) {
        return this.inv.method_5437(slot, stack);
    }
}
