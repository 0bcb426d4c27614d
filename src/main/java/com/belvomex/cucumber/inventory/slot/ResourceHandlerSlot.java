/*
 * Presents one index of an ItemStacksResourceHandler as a menu slot. Reads of contents, validity,
 * capacity and resource go straight to the handler, writes go through the caller-supplied Setter,
 * and removals run through Fabric transfer transactions. The Container that the vanilla Slot
 * constructor demands is an empty placeholder shared per handler, so the slot index is only ever
 * used against the handler.
 */
package com.belvomex.cucumber.inventory.slot;

import com.belvomex.cucumber.inventory.ItemStacksResourceHandler;
import com.google.common.collect.MapMaker;

import java.util.Map;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ResourceHandlerSlot extends Slot {
    /**
     * Weak keys let the placeholder be dropped once its handler is garbage-collected, and
     * computeIfAbsent gives every slot of the same handler one shared zero-size container.
     */
    private static final Map<Object, Container> PLACEHOLDERS = new MapMaker().weakKeys().makeMap();
    private final ItemStacksResourceHandler handler;
    private final Setter setter;
    private final int index;

    public ResourceHandlerSlot(ItemStacksResourceHandler handler, Setter setter, int index, int x, int y) {
        // The super call must come first, so the placeholder is looked up from the constructor
        // argument rather than the field.
        super(placeholderFor(handler), index, x, y);
        this.handler = handler;
        this.setter = setter;
        this.index = index;
    }

    public static Container placeholderFor(Object handler) {
        return PLACEHOLDERS.computeIfAbsent(handler, h -> new SimpleContainer(0));
    }

    public ItemStacksResourceHandler getHandler() {
        return this.handler;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        // Empty stacks are refused before ItemVariant.of, so the handler is only asked about real
        // items.
        if (stack.isEmpty())
            return false;
        return this.handler.isValid(this.index, ItemVariant.of(stack));
    }

    @Override
    public ItemStack getItem() {
        return this.handler.getStackInSlot(this.index);
    }

    @Override
    public void set(ItemStack stack) {
        // Writes bypass both the handler and the placeholder; the Setter gets the item kind and
        // count separately, so an empty stack arrives as a blank variant with count 0.
        this.setter.set(this.index, ItemVariant.of(stack), stack.getCount());
        this.setChanged();
    }

    @Override
    public void onQuickCraft(ItemStack oldStack, ItemStack newStack) {

    }

    @Override
    public int getMaxStackSize() {
        // A blank variant asks for the slot's limit regardless of item, while the overload below
        // asks about a specific item.
        return (int) this.handler.getCapacityAsLong(this.index, ItemVariant.blank());
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        return (int) this.handler.getCapacityAsLong(this.index, ItemVariant.of(stack));
    }

    @Override
    public boolean mayPickup(Player player) {
        ItemVariant resource = this.handler.getResource(this.index);

        if (resource.isBlank())
            return false;

        // simulated extraction, the transaction is never committed
        try (Transaction tx = Transaction.openOuter()) {
            // Pickup is allowed only if one unit could be extracted; closing the outer transaction
            // without a commit rolls the attempt back.
            return this.handler.extract(this.index, resource, 1, tx) == 1;
        }
    }

    @Override
    public ItemStack remove(int amount) {
        ItemVariant resource = this.handler.getResource(this.index);

        if (resource.isBlank())
            return ItemStack.EMPTY;

        int extracted;

        try (Transaction tx = Transaction.openOuter()) {
            // Fewer than the requested amount may come out, e.g. asking for 64 from a slot holding
            // 10 returns a stack of 10; the commit makes the extraction stick.
            extracted = this.handler.extract(this.index, resource, amount, tx);
            tx.commit();
        }

        return extracted == 0 ? ItemStack.EMPTY : resource.toStack(extracted);
    }

    @Override
    public void setChanged() {

    }

    public interface Setter {
        void set(int index, ItemVariant variant, int amount);
    }
}
