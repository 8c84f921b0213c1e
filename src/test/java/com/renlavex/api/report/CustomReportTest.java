/*
 * Exercises a report's term tree and its column bookkeeping. combineTerms builds a parent node
 * over two leaf terms and makes it the root, toString shows each term's id with its parent's id,
 * and removing one child promotes the other to root. The second test shows that data type names
 * are matched without case across columns and terms, and that a dotted field name names an
 * extension type.
 */
package com.renlavex.api.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class CustomReportTest {

    @Test
    void combinedTermsRenderAsTextAndRemovingOneLiftsItsSibling() {
        ReportTerm status = RawTerm.field("Sample", "Status").equalTo().value("Done");
        ReportTerm barcode = RawTerm.field("Plate", "Barcode").notEqualTo().value("P1");
        CustomReport report = new CustomReport();

        // The term list now holds the new parent and both children, three entries.
        ReportTerm and = report.combineTerms(status, ReportTerm.AND_OPERATOR, barcode);
        assertSame(and, report.getRootTerm());
        assertEquals(3, report.getTermList().size());
        assertEquals(status.getTermId() + "(parentTerm:" + and.getTermId() + "):Sample.Status = Done", status.toString());
        assertEquals(barcode.getTermId() + "(parentTerm:" + and.getTermId() + "):Plate.Barcode \u2260 P1", barcode.toString());
        // The root's parent id is 0, and a combined term lists its two children's ids in place of
        // a comparison.
        assertEquals(and.getTermId() + "(parentTerm:0):" + status.getTermId() + ":" + barcode.getTermId(), and.toString());

        // Removing one child of the two-child AND leaves the sibling as root, and the parent is
        // dropped from the term list.
        report.removeTerm(status);
        assertSame(barcode, report.getRootTerm());
        assertEquals(List.of(barcode), report.getTermList());

        // Calling value before an operator such as equalTo has been chosen is refused.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> RawTerm.field("Sample", "Name").value("x"));
        assertEquals("The term operator has not been specified for this term.", e.getMessage());
    }

    @Test
    void columnsAndTermsGiveTheDataTypesFieldsAndExtensionsOfTheReport() {
        CustomReport report = new CustomReport();
        assertEquals(1, report.addColumn("Sample", "Name").getColumnNumber());
        // Column numbers start at 1 and rise by one per added column.
        assertEquals(2, report.addColumn("SAMPLE", "Ext1.Field").getColumnNumber());
        report.addTerm(RawTerm.field("Plate", "Barcode").equalTo().value("P1"));

        // "Sample" and "SAMPLE" collapse into one data type, and Plate is listed first even though
        // it was added last.
        assertEquals(List.of("Plate", "Sample"), report.getDataTypeNameList());
        assertEquals(Set.of("Ext1"), report.getExtensionTypes("sample"));
        // In the uppercase map, "Ext1.Field" splits into extension type EXT1 with field FIELD
        // instead of counting under SAMPLE.
        assertEquals(Map.of("SAMPLE", Set.of("NAME"), "EXT1", Set.of("FIELD"), "PLATE", Set.of("BARCODE")),
                report.getDataTypeToFieldMapUppercase());
        // A blank type name finds no extension types.
        assertTrue(report.getExtensionTypes(" ").isEmpty());
    }
}
