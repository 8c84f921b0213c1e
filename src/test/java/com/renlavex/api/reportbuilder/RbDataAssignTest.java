/*
 * Builds a template with one section holding a form, a table and a dashboard entry, merges record
 * maps per data type into a data context, and lets the auto-assigner bind them. Table and
 * dashboard entries get the record ids of their data type, while the form, which names its type
 * only through a field definition, gets a map keyed by type. A copy made with data holds its own
 * record sets, and a copy made without data has none.
 */
package com.renlavex.api.reportbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renlavex.api.reportbuilder.entries.RbDashboardEntry;
import com.renlavex.api.reportbuilder.entries.RbFormEntry;
import com.renlavex.api.reportbuilder.entries.RbTableEntry;
import com.renlavex.api.reportbuilder.context.RbDataContext;
import com.renlavex.api.reportbuilder.shared.RbEntryDataAssigner;
import com.renlavex.api.reportbuilder.shared.RbField;
import com.renlavex.api.reportbuilder.shared.RbSection;
import com.renlavex.api.reportbuilder.shared.RbTemplate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RbDataAssignTest {

    @Test
    void recordDataIsBoundToEntriesAndTravelsWithCopies() {
        RbFormEntry form = RbFormEntry.builder().entryId("Entry1").build();
        form.addFieldDefinition(RbField.builder().dataTypeName("Sample").dataFieldName("Name").build());
        RbSection section = RbSection.builder().sectionId(1L).build();
        section.addEntry(form);
        section.addEntry(RbTableEntry.builder().entryId("Entry2").dataTypeName("Sample").build());
        section.addEntry(RbDashboardEntry.builder().entryId("Entry3").dataTypeName("Sample").build());
        RbTemplate template = RbTemplate.builder().templateId("T1").build();
        template.addSection(section);

        RbDataContext data = new RbDataContext();
        // Only Long RecordId values count; the third map uses the Integer 7, so it is left out of
        // the id set.
        data.merge("Sample", List.of(Map.of("RecordId", 5L, "Name", "A"), Map.of("RecordId", 6L, "Name", "B"),
                Map.of("RecordId", 7, "Name", "not a long id")));
        // Plate records are merged too, but no entry uses that type, so they must not reach any
        // entry.
        data.merge("Plate", List.of(Map.of("RecordId", 9L)));
        assertEquals(Set.of(5L, 6L), data.getRecordIds("Sample"));

        RbEntryDataAssigner.autoAssignDataToEntries(template, data);
        assertEquals(Set.of(5L, 6L), ((RbTableEntry) template.getEntry("Entry2")).getDataContext().getRecordIds());
        assertEquals(Set.of(5L, 6L), ((RbDashboardEntry) template.getEntry("Entry3")).getDataContext().getRecordIds());
        // The form's only field definition is on Sample, so Plate does not appear in its map.
        assertEquals(Set.of("Sample"), form.getDataContext().getRecordIdByType().keySet());

        RbTemplate withData = template.copy(true);
        RbTableEntry copiedTable = (RbTableEntry) withData.getEntry("Entry2");
        // Removing an id from the copy leaves the original at {5, 6}, so copy(true) must give each
        // entry its own set.
        copiedTable.getDataContext().getRecordIds().remove(5L);
        assertEquals(Set.of(5L, 6L), ((RbTableEntry) template.getEntry("Entry2")).getDataContext().getRecordIds());
        assertEquals(Set.of(5L, 6L), ((RbDashboardEntry) withData.getEntry("Entry3")).getDataContext().getRecordIds());
        // copy(false) drops the data context, leaving it null.
        assertNull(template.copy(false).getEntry("Entry3").getDataContext());
    }
}
