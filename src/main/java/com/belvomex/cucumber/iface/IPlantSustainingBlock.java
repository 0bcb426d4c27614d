/*
 * Block hook that answers whether a plant block can be sustained at a position and facing.
 */
package com.belvomex.cucumber.iface;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public interface IPlantSustainingBlock {
    boolean canSustainPlant(class_2680 state, class_1922 world, class_2338 pos, class_2350 facing, class_2248 plantable);

    /**
     * Defaults to false, so implementers override it only when the block should report fertility.
     */
    default boolean isFertile(class_2680 state, class_1922 level, class_2338 pos) {
        return false;
    }
}
