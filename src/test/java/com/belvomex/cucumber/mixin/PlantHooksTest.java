/*
 * Checks the plant hooks by putting a soil block under a fixed spot and asking vanilla plant code
 * what it makes of it. The questions are whether a bush and the pitcher crop may stand there, how
 * much moisture a crop sees, and whether a grown stem places its fruit. A custom soil answers from
 * two fixed flags, while vanilla soils must keep their own results. PlantType.of is also walked
 * through its branches.
 */
package com.belvomex.cucumber.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvomex.cucumber.iface.IPlantSustainingBlock;
import com.belvomex.cucumber.util.PlantType;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2266;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2356;
import net.minecraft.class_2473;
import net.minecraft.class_2511;
import net.minecraft.class_2513;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class PlantHooksTest {
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 1, 0);

    /**
     * Custom soil whose two answers are fixed at construction, so each test picks the case it
     * needs.
     */
    static class Soil extends class_2248 implements IPlantSustainingBlock {
        private final boolean sustains;
        private final boolean fertile;

        Soil(boolean sustains, boolean fertile) {
            this.sustains = sustains;
            this.fertile = fertile;
        }

        @Override
        public boolean canSustainPlant(class_2680 state, class_1922 world, class_2338 pos, class_2350 facing, class_2248 plantable) {
            return this.sustains;
        }

        @Override
        public boolean isFertile(class_2680 state, class_1922 level, class_2338 pos) {
            return this.fertile;
        }
    }

    /**
     * Subclassing lets the test reach method_9830 through this class; the call passes a new Crop
     * as the block.
     */
    static class Crop extends class_2302 {
        static float moisture(class_1922 world, class_2338 pos) {
            return method_9830(new Crop(), world, pos);
        }
    }

    @Test
    void customSoilDecidesWhetherABushMayStandVanillaSoilKeepsItsRule() {
        class_2261 flower = new class_2356();

        // Sustaining custom soil keeps the flower and non-sustaining soil refuses it, whatever
        // vanilla would say.
        assertTrue(mayStand(flower, new Soil(true, false)));
        assertFalse(mayStand(flower, new Soil(false, false)));
        // The two vanilla blocks keep their usual yes and no.
        assertTrue(mayStand(flower, class_2246.field_10566));
        assertFalse(mayStand(flower, class_2246.field_10340));
    }

    @Test
    void customSoilDecidesWhetherThePitcherCropMayStand() {
        // Cast so that the same mayStand helper serves both plants.
        class_2261 pitcher = (class_2261) class_2246.field_43228;

        assertTrue(mayStand(pitcher, new Soil(true, false)));
        assertFalse(mayStand(pitcher, new Soil(false, false)));
        assertTrue(mayStand(pitcher, class_2246.field_10362));
        // field_10566 holds the flower but not the pitcher crop, so each plant's own vanilla rule
        // is still in force.
        assertFalse(mayStand(pitcher, class_2246.field_10566));
    }

    @Test
    void cropsCountSustainingSoilAsFarmlandAndFertileSoilAsMoist() {
        // Sustaining and fertile soil counts 4.
        assertEquals(4.0F, moisture(new Soil(true, true)));
        assertEquals(2.0F, moisture(new Soil(true, false)));
        // Fertile without sustaining gives 1, below the 2 from sustaining alone, so fertility
        // counts only on soil that sustains.
        assertEquals(1.0F, moisture(new Soil(false, true)));
        // field_10362 gives 2, the same as sustaining non-fertile custom soil.
        assertEquals(2.0F, moisture(class_2246.field_10362));
    }

    @Test
    void grownStemPlacesItsFruitOnSustainingSoilOnly() {
        // On sustaining soil the stem places exactly one fruit beside itself, and on field_10340
        // none.
        assertEquals(1, fruitsPlaced(new Soil(true, false)));
        assertEquals(0, fruitsPlaced(class_2246.field_10340));
    }

    @Test
    void plantTypeFollowsTheBranches() {
        // Each assertion reaches a different branch; the stem of a melon counts as a crop.
        assertEquals(PlantType.CROP, PlantType.of(new class_2513(new class_2511())));
        assertEquals(PlantType.CROP, PlantType.of(class_2246.field_43228));
        assertEquals(PlantType.BEACH, PlantType.of(new class_2523()));
        assertEquals(PlantType.DESERT, PlantType.of(new class_2266()));
        assertEquals(PlantType.DESERT, PlantType.of(class_2246.field_10428));
        assertEquals(PlantType.WATER, PlantType.of(class_2246.field_10588));
        assertEquals(PlantType.CAVE, PlantType.of(class_2246.field_10559));
        assertEquals(PlantType.NETHER, PlantType.of(class_2246.field_9974));
        assertEquals(PlantType.PLAINS, PlantType.of(new class_2473()));
        assertEquals(PlantType.PLAINS, PlantType.of(new class_2356()));
        // A block that no branch matches gives null, not a fallback type.
        assertNull(PlantType.of(class_2246.field_10340));
    }

    private boolean mayStand(class_2261 plant, class_2248 soil) {
        // Each call overwrites the same soil block, so nothing from an earlier call carries over.
        this.world.method_8501(this.pos.method_10074(), soil.method_9564());
        return plant.method_9558(plant.method_9564(), this.world, this.pos);
    }

    private float moisture(class_2248 soil) {
        this.world.method_8501(this.pos.method_10074(), soil.method_9564());
        return Crop.moisture(this.world, this.pos);
    }

    private int fruitsPlaced(class_2248 soil) {
        class_2511 melon = new class_2511();
        class_2513 stem = new class_2513(melon);
        class_2350[] sides = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034};
        // Soil goes under all four side neighbours, since the side used depends on the random
        // source passed below and every choice must find soil.
        for (class_2350 side : sides)
            this.world.method_8501(this.pos.method_10093(side).method_10074(), soil.method_9564());

        // The stem state gets 7 for field_11584 before the call, the stage the test treats as
        // grown.
        stem.method_9514(stem.method_9564().method_11657(class_2513.field_11584, 7), this.world, this.pos, class_5819.method_43047());

        int placed = 0;
        // Counts fruit on all four sides, so a result of 1 means exactly one was placed.
        for (class_2350 side : sides) {
            if (this.world.method_8320(this.pos.method_10093(side)).method_27852(melon))
                placed++;
        }
        return placed;
    }
}
