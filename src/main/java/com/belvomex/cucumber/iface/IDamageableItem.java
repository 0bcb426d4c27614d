/*
 * Item hook that returns an int from the requested amount, the entity and a break callback typed
 * to that entity.
 */
package com.belvomex.cucumber.iface;

import java.util.function.Consumer;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

public interface IDamageableItem {
    <T extends class_1309> int damageItem(class_1799 stack, int amount, T entity, Consumer<T> onBroken);
}
