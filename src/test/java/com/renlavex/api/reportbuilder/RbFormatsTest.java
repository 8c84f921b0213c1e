/*
 * Covers two formatting helpers: page-number formats that fill in the current and total page, and
 * color ranges on a field that map a number to a color. The paper-size test walks every size and
 * checks its point dimensions against its millimetre label and against a lookup from those
 * dimensions.
 */
package com.renlavex.api.reportbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.datafielddefinition.ColorRange;
import com.renlavex.api.datafielddefinition.ColorRange.RangeLimit;
import com.renlavex.api.reportbuilder.enums.RbPageNumberFormatType;
import com.renlavex.api.reportbuilder.enums.RbPageSizeType;
import com.renlavex.api.reportbuilder.shared.RbField;
import org.junit.jupiter.api.Test;

class RbFormatsTest {

    @Test
    void pageNumbersAndFieldColorsAreFormatted() {
        assertEquals("Page 3 of 10", RbPageNumberFormatType.PAGE_X_OF_N.format(3, 10));
        assertEquals("3 / 10", RbPageNumberFormatType.X_SLASH_N.format(3, 10));
        // A null current page is printed as the letter x.
        assertEquals("Page x of 10", RbPageNumberFormatType.PAGE_X_OF_N.format(null, 10));

        RbField mass = RbField.builder().dataTypeName("Sample").dataFieldName("Mass").build();
        mass.addColorRange(new ColorRange(new RangeLimit(0D), new RangeLimit(10D), "#00ff00"));
        // The second range's lower limit is not inclusive, so the two ranges can share the limit
        // 10; 4 falls in the first range and 20 in the second.
        mass.addColorRange(new ColorRange(new RangeLimit(10D).inclusive(false), new RangeLimit(50D), "#ff0000"));
        assertEquals("#00ff00", mass.getColorRange(4D).getColor());
        assertEquals("#ff0000", mass.getColorRange(20D).getColor());
        assertNull(mass.getColorRange(99D));
        // The range from 60 to 70 with color "red" is rejected, and because nothing was added, 65
        // still finds no range.
        assertThrows(IllegalArgumentException.class,
                () -> mass.addColorRange(new ColorRange(new RangeLimit(60D), new RangeLimit(70D), "red")));
        assertNull(mass.getColorRange(65D));
    }

    @Test
    void everyPaperSizeAgreesWithItselfAndIsFoundBack() {
        for (RbPageSizeType size : RbPageSizeType.values()) {
            String[] mm = size.getSizeDisplay_mm().replace("mm", "").split(" x ");
            // One inch is 25.4 mm and 72 points, so mm * 72 / 25.4 gives points, for example 279.4
            // mm * 72 / 25.4 = 792; a delta of 4 points allows for rounding in the stored sizes.
            assertEquals(Double.parseDouble(mm[0]) * 72 / 25.4, size.getWidthInPoints(), 4, size.name());
            assertEquals(Double.parseDouble(mm[1]) * 72 / 25.4, size.getHeightInPoints(), 4, size.name());
            // The point label is built from the same two getters, so it must match their string
            // forms exactly.
            assertEquals(size.getWidthInPoints() + "pt x " + size.getHeightInPoints() + "pt", size.getSizeDisplay_pt());
            // toEnum must map each size's own dimensions back to that size, so no two sizes may
            // share both width and height.
            assertEquals(size, RbPageSizeType.toEnum(size.getWidthInPoints(), size.getHeightInPoints()));
        }
    }
}
