/*
 * Tests that ColorRangeManager picks the colour of the range that holds each number and refuses a
 * range that overlaps those it already has.
 */
package com.renlavex.api.datafielddefinition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.datafielddefinition.ColorRange.RangeLimit;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ColorRangeManagerTest {

    @Test
    void eachValueGetsTheColourOfItsRangeAndOverlapsAreRefused() {
        ColorRangeManager manager = new ColorRangeManager();
        // Limits are exclusive unless set inclusive, and null means unbounded, so 0 is #f00, 10 is
        // #00f, and 21 and 50.0 fall in gaps and get null.
        manager.addColorRange(new ColorRange(new RangeLimit(10.0).inclusive(true), new RangeLimit(20.0).inclusive(true), "#00f"));
        manager.addColorRange(new ColorRange(null, new RangeLimit(0.0), "#000"));
        manager.addColorRange(new ColorRange(new RangeLimit(0.0).inclusive(true), new RangeLimit(10.0), "#f00"));
        manager.addColorRange(new ColorRange(new RangeLimit(50.0), null, "#0f0"));

        // Integer, Double and Long values are all matched.
        assertEquals(Arrays.asList("#000", "#f00", "#f00", "#00f", "#00f", null, null, "#0f0"),
                List.of(-5, 0, 9.99, 10, 20L, 21, 50.0, 1e9).stream().map(manager::getColorForValue).toList());

        IllegalArgumentException overlap = assertThrows(IllegalArgumentException.class,
                () -> manager.addColorRange(new ColorRange(new RangeLimit(5.0), new RangeLimit(15.0), "#fff")));
        assertEquals("Overlapping color ranges found on field.", overlap.getMessage());
        // The refused range was not added, and a null value has no colour.
        assertEquals(4, manager.getColorRangeList().size());
        assertNull(manager.getColorForValue(null));
    }
}
