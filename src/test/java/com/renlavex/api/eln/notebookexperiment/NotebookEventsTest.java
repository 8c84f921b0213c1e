/*
 * Covers entry comments, experiment events, experiment info and experiment tabs. For comments it
 * checks their ordering and their text form with the creator and editor stamps. For events it
 * checks their text and equality, and for tabs their natural sort order. The default time zone and
 * locale are set to UTC and US only around the comment checks, because the dates in the text
 * depend on them. The finally block restores both so later tests see the JVM's own settings.
 */
package com.renlavex.api.eln.notebookexperiment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.eln.notebookexperiment.NotebookExperiment.NotebookExperimentStatus;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent.NotebookExperimentEventType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

class NotebookEventsTest {

    @Test
    void commentsInfosEventsAndTabsOrderAndPrint() {
        TimeZone savedZone = TimeZone.getDefault();
        Locale savedLocale = Locale.getDefault();
        // At UTC, an edit time of 3_723_000 ms is 1 h 2 min 3 s after the epoch, which prints as
        // 01:02:03.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        try {
            ExperimentEntryComment first = new ExperimentEntryComment(345, 12, 7, "ann", 0L);
            first.setBody("Looks fine");
            first.setEditedBy("ben");
            first.setDateEdited(3_723_000L);
            ExperimentEntryComment second = new ExperimentEntryComment(345, 12, 9, "ben", 1_000L);
            List<ExperimentEntryComment> comments = new ArrayList<>(List.of(second, first));
            // The comment instance itself serves as the Comparator. first has both the lower third
            // argument (7) and the earlier creation time (0), so it sorts ahead of second.
            comments.sort(first);
            assertEquals(List.of(first, second), comments);
            // The text form is "[second arg->first arg:third arg]", then [creator, created], then
            // [editor, edited], then the body.
            assertEquals("[12->345:7][ann,01-01-1970 00:00:00][ben,01-01-1970 01:02:03] Looks fine", first.toString());
        } finally {
            TimeZone.setDefault(savedZone);
            Locale.setDefault(savedLocale);
        }

        NotebookExperimentInfo info = new NotebookExperimentInfo(12, "Assay", 40, "ELNExperiment",
                NotebookExperimentStatus.Completed, "bob", new Date(0), "bob", new Date(0));
        NotebookExperimentEvent event = new NotebookExperimentEvent(NotebookExperimentEventType.NotebookExperimentStatusChanged, "Alice", null, info);
        // The event text is the type, then "->", then the info's name, status and creator joined
        // by " - ", then "by" and the user.
        assertEquals("NotebookExperimentStatusChanged->Assay - Completed - bob by Alice", event.toString());
        // Equality still holds when the user name differs in case and the third argument is null
        // on one side and 3 on the other, while a different event type breaks it.
        assertEquals(event, new NotebookExperimentEvent(NotebookExperimentEventType.NotebookExperimentStatusChanged, "alice", 3, info));
        assertNotEquals(event, new NotebookExperimentEvent(NotebookExperimentEventType.NotebookExperimentOpened, "alice", null, info));
        // An info built with no arguments has its fields unset, and its toString throws.
        assertThrows(NullPointerException.class, () -> new NotebookExperimentInfo().toString());

        NotebookExperimentTab results = new NotebookExperimentTab(12, 2, "Results");
        NotebookExperimentTab setup = new NotebookExperimentTab(12, 3, "Setup");
        NotebookExperimentTab overview = new NotebookExperimentTab(12, 1, "Overview");
        overview.setTabOrder(1);
        List<NotebookExperimentTab> tabs = new ArrayList<>(List.of(overview, setup, results));
        // A null comparator sorts by natural order. The tab given order 1 goes after the two left
        // at their default order, and those keep Results (id 2) ahead of Setup (id 3).
        tabs.sort(null);
        assertEquals(List.of(results, setup, overview), tabs);
    }
}
