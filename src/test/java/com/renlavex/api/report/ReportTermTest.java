/*
 * Checks that a copied term gets an id of its own, and that a whole report copy rebuilds its tree
 * with parent links and stamps every term with the report id.
 */
package com.renlavex.api.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ReportTermTest {

    @Test
    void copiesKeepTheirOwnIdsAndTheReportId() {
        ReportTerm status = RawTerm.field("Sample", "Status").equalTo().value("Done");
        CustomReport report = new CustomReport();
        // Two copies of the same term are both kept, and the first one holds a real id rather than
        // the no-related-term marker.
        report.addTerm(new ReportTerm(status));
        report.addTerm(new ReportTerm(status));
        assertEquals(2, report.getTermList().size());
        assertNotEquals(ReportTerm.NO_RELATED_TERM_ID, report.getTermList().get(0).getTermId());

        CustomReport saved = new CustomReport();
        ReportTerm or = saved.combineTerms(status, ReportTerm.OR_OPERATOR, RawTerm.field("Plate", "Barcode").lessThan().value("P9"));
        saved.setCustomReportId(5L);
        CustomReport copy = saved.copy();
        ReportTerm copiedRoot = copy.getRootTerm();
        // The copied root equals the original by value, and its left child points back to the
        // copied root.
        assertEquals(or, copiedRoot);
        assertSame(copiedRoot, copiedRoot.getLeftChild().getParentTerm());
        // setCustomReportId was called before copy, so each copied term carries 5.
        for (ReportTerm term : copy.getTermList()) {
            assertEquals(5L, term.getCustomReportId());
        }
    }
}
