/*
 * Adds nothing to the base item; its type alone keeps it out of repair, as ItemHooksTest checks.
 */
package com.belvomex.cucumber.item;

import net.minecraft.class_1792;

/**
 * An item that is never repaired: neither the crafting repair recipe nor the grindstone accepts it.
 */
public class BaseReusableItem extends class_1792 {
    public BaseReusableItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
