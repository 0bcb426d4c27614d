/*
 * Sorts blocks into plant categories, where isPlantable accepts five block types and of maps an
 * accepted block to a category, returning null for any other block.
 */
package com.belvomex.cucumber.util;

import javax.annotation.Nullable;

import net.minecraft.class_2211;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2266;
import net.minecraft.class_2302;
import net.minecraft.class_2356;
import net.minecraft.class_2473;
import net.minecraft.class_2511;
import net.minecraft.class_2513;
import net.minecraft.class_2523;

public enum PlantType {
    PLAINS,
    DESERT,
    BEACH,
    CAVE,
    WATER,
    NETHER,
    CROP;

    /**
     * True when the block is an instance of any of class_2261, class_2266, class_2523, class_2211
     * or class_2511; of uses this as its gate.
     */
    public static boolean isPlantable(class_2248 block) {
        return block instanceof class_2261
                || block instanceof class_2266
                || block instanceof class_2523
                || block instanceof class_2211
                || block instanceof class_2511;
    }

    @Nullable
    public static PlantType of(class_2248 block) {
        if (!isPlantable(block)) {
            return null;
        }

        // Branches are tried top to bottom and the first match wins, so a class_2513 block is CROP
        // even if it would also match a later check.
        if (block instanceof class_2513) {
            return CROP;
        } else if (block instanceof class_2523) {
            return BEACH;
        } else if (block instanceof class_2266) {
            return DESERT;
        } else if (block instanceof class_2302 || block == class_2246.field_43228) {
            return CROP;
        } else if (block instanceof class_2473) {
            return PLAINS;
        } else if (block instanceof class_2356) {
            return PLAINS;
        } else if (block == class_2246.field_10428) {
            return DESERT;
        } else if (block == class_2246.field_10588) {
            return WATER;
        } else if (block == class_2246.field_10559) {
            return CAVE;
        } else if (block == class_2246.field_10251) {
            return CAVE;
        } else if (block == class_2246.field_9974) {
            return NETHER;
        } else if (block == class_2246.field_10214) {
            return PLAINS;
        }

        // Any block that passed isPlantable but matched none of the branches above ends up as
        // PLAINS.
        return PLAINS;
    }
}
