/*
 * Checks a report template's lookups, page setup and deep copy. The helper builds a template with
 * a page-number entry in the header and a table and dashboard entry in one section. The test then
 * looks entries up by id in any case, gets the next free id, sets margins for one page, and edits
 * a copy to show that none of its margins, entries or borders are shared with the original.
 */
package com.renlavex.api.reportbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.renlavex.api.reportbuilder.entries.RbDashboardEntry;
import com.renlavex.api.reportbuilder.entries.RbEntry;
import com.renlavex.api.reportbuilder.entries.RbPageNumberEntry;
import com.renlavex.api.reportbuilder.entries.RbTableEntry;
import com.renlavex.api.reportbuilder.enums.RbPageNumberFormatType;
import com.renlavex.api.reportbuilder.enums.RbPageSizeType;
import com.renlavex.api.reportbuilder.shared.RbBorders;
import com.renlavex.api.reportbuilder.shared.RbHeader;
import com.renlavex.api.reportbuilder.shared.RbPageMargins;
import com.renlavex.api.reportbuilder.shared.RbSection;
import com.renlavex.api.reportbuilder.shared.RbTemplate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RbTemplateTest {

    /**
     * Ids Entry1, Entry2 and entry4 leave Entry3 free for generateNextEntryId to pick; the
     * lower-case entry4 shows ids are compared without case.
     */
    private static RbTemplate template() {
        RbPageNumberEntry pageNumber = RbPageNumberEntry.builder().entryId("Entry1")
                .pageNumberFormatType(RbPageNumberFormatType.PAGE_X_OF_N).build();
        RbSection section = RbSection.builder().sectionId(1L).build();
        // Default borders are set so the copy check can change a border color and see the original
        // keep its default.
        section.addEntry(RbTableEntry.builder().entryId("Entry2").dataTypeName("Sample").borders(new RbBorders()).build());
        section.addEntry(RbDashboardEntry.builder().entryId("entry4").dataTypeName("Plate").build());
        RbTemplate template = RbTemplate.builder().templateId("T1").templateName("Batch")
                .header(new RbHeader(new ArrayList<RbEntry>(List.of(pageNumber)))).pageMargins(new RbPageMargins()).build();
        template.addSection(section);
        return template;
    }

    @Test
    void templateFindsItsEntriesSizesItsPagesAndCopies() {
        RbTemplate template = template();
        template.setPageSizeType(RbPageSizeType.LETTER);
        // LETTER is 792 points tall.
        assertEquals(792, template.getPageHeightInPoints());
        assertEquals(RbPageSizeType.LETTER, template.getPageSizeType());
        // Lookup ignores case, so "ENTRY2" finds Entry2.
        assertEquals("Entry2", template.getEntry("ENTRY2").getEntryId());
        assertEquals("Entry3", template.generateNextEntryId());
        // The header's page-number entry has no data type, so only Sample and Plate appear.
        assertEquals(Set.of("Sample", "Plate"), template.getDataTypeNameSet());

        // "1in, 2px" is parsed into margins set for page 2 only, and toString prints the values as
        // doubles.
        template.setPageMargins(RbPageMargins.toPageMargins("1in, 2px"), 2);
        assertEquals("1.0in, 2.0px", template.getPageMargins(2).toString());
        // getPageMargins(2) reports a white background while the page properties behind it hold
        // null.
        assertEquals("#ffffff", template.getPageMargins(2).getTop().getBackgroundColor());
        assertNull(template.getPageProperties(2).getPageMargins().getTop().getBackgroundColor());
        // Text that is not a margin list gives null.
        assertNull(RbPageMargins.toPageMargins("abc"));

        RbTemplate copy = template.copy(false);
        // Each change below is made on the copy; the asserts after it read the original to show
        // the copy shares no mutable object with it.
        copy.getPageMargins().getTop().setValue(3D);
        copy.getEntry("entry4").setEntryName("Chart");
        copy.getEntry("entry2").getBorders().getTop().setColor("#000000");
        // The original's top margin stays at 1 after the copy's is set to 3.
        assertEquals(1D, template.getPageMargins().getTop().getValue());
        assertNull(template.getEntry("entry4").getEntryName());
        // #dddddd comes from the original's default borders and must survive the copy's color
        // change.
        assertEquals("#dddddd", template.getEntry("entry2").getBorders().getTop().getColor());
        // The header entry is copied as well, not shared.
        assertNotSame(template.getEntry("Entry1"), copy.getEntry("Entry1"));
        assertEquals(RbPageSizeType.LETTER, copy.getPageSizeType());
    }
}
