/*
 * Exercises notebook entries in several ways. It covers dependencies on sibling entries and plugin
 * GUID registrations for each plugin point. It checks that a clone keeps its own copies of both,
 * so edits on one side never show on the other. It also checks the natural sort order of entries
 * and the related-entry list of criteria made by the builder.
 */
package com.renlavex.api.eln.experimententry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.plugin.PluginPoint;
import com.renlavex.api.util.ServerException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class EnbEntryTest {

    @Test
    void entriesKeepDependenciesPluginsAndOrderApartFromTheirClones() throws ServerException {
        TemplateTextEntry notes = new TemplateTextEntry(1, 10, "Notes", null, 2);
        TemplateTextEntry samples = new TemplateTextEntry(1, 11, "Samples", null, 1);
        TemplateTextEntry moreNotes = new TemplateTextEntry(1, 12, "Notes", null, 2);
        notes.addDependency(samples);
        notes.addDependency(moreNotes);
        // An entry may not depend on itself, and the refusal carries this exact message.
        ServerException self = assertThrows(ServerException.class, () -> notes.addDependency(notes));
        assertEquals("Entry cannot be dependent upon itself.", self.getMessage());
        // This entry differs from notes in the first constructor argument (2 instead of 1), and
        // the dependency is refused.
        assertThrows(ServerException.class, () -> notes.addDependency(new TemplateTextEntry(2, 13, "Other", null, 0)));
        notes.registerPluginGuid("toolbar-guid", PluginPoint.EXPERIMENTENTRYTOOLBAR);
        notes.registerPluginGuid("check-guid", PluginPoint.EXPERIMENTENTRYVALIDATION);

        // Everything after this line edits only the copy, so the assertions on notes show whether
        // the clone shares sets with its source.
        TemplateTextEntry copy = notes.clone();
        copy.removeDependency(samples);
        copy.removeRegisteredPluginGuid("toolbar-guid", PluginPoint.EXPERIMENTENTRYTOOLBAR);
        // The dependency set holds the ids of the entries (11 and 12), not the entry objects.
        assertEquals(Set.of(11L, 12L), notes.getDependencySet());
        assertEquals(Set.of(12L), copy.getDependencySet());
        assertEquals(Set.of("toolbar-guid"), notes.getRegisteredPluginGuids(PluginPoint.EXPERIMENTENTRYTOOLBAR));
        // The copy still holds the validation GUID: cloning copies the registrations for every
        // plugin point, and removing one point's GUID leaves the others alone.
        assertEquals(Set.of("check-guid"), copy.getRegisteredPluginGuids(PluginPoint.EXPERIMENTENTRYVALIDATION));

        List<EnbEntry> ordered = new ArrayList<>(List.of(moreNotes, notes, samples));
        // samples has order 1 and goes first. notes and moreNotes both have order 2 and the same
        // name, and ids 10 and 12 put notes ahead. The stable sort started with moreNotes first,
        // so the order cannot come from the order value alone.
        Collections.sort(ordered);
        assertEquals(List.of(samples, notes, moreNotes), ordered);
    }

    @Test
    void criteriaFromTheBuilderAcceptRelatedEntries() {
        ExperimentTextEntry first = new ExperimentTextEntry(12, 1, "First", null, 0);
        ExperimentTextEntry second = new ExperimentTextEntry(12, 2, "Second", null, 1);
        ExperimentEntryCriteria criteria = ExperimentEntryCriteria.builder().experimentEntryName("E")
                .dataTypeName("Sample").relatedEntryList(List.of(first)).build();
        // The builder was given an immutable List.of, so the criteria must hold its own mutable
        // list; otherwise adding here would throw.
        criteria.addRelatedEntry(second);
        criteria.removeRelatedEntry(first);
        assertEquals(List.of(second), criteria.getRelatedEntryList());
    }
}
