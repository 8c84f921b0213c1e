/*
 * Composes a rule condition from fields, raw values and a date macro with and/or, then checks what
 * the tree reports: no validation messages, the types and fields it touches, its field
 * comparisons, and a date range for the macro. A copy must equal the original yet hold new field
 * objects. A second tree with a blank field name and a missing right side lists one message per
 * problem, in tree order.
 */
package com.renlavex.api.rulesengine;

import static com.renlavex.api.rulesengine.components.VeloxTermComponent.rawTerm;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.rulesengine.components.DateMacroComponent;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.rulesengine.terms.FieldCompareTerm;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RuleTermsTest {

    @Test
    void componentsBuildATermTreeThatValidatesAndCopies() {
        // A child type under a parent type; toString renders it as (Parent)Plate(Child)Well.
        VeloxType well = VeloxType.parentType("Plate").child("Well");
        VeloxField status = new VeloxField("Sample", "Status");
        VeloxField barcode = well.field("Barcode");
        DateMacroComponent lastWeek = new DateMacroComponent(DateMacro.LastXDays, 7);
        VeloxRuleTerm term = status.equalTo(rawTerm("Done"))
                .and(barcode.contains(rawTerm("P1")))
                .or(status.isChanged().and(new VeloxField("Sample", "Received").greaterThan(lastWeek)));

        assertEquals("(Parent)Plate(Child)Well.Barcode", barcode.toString());
        assertEquals(List.of(), term.validateTerms());
        // Sample's type is counted once even though status is used twice.
        assertEquals(Set.of(status.getVeloxType(), well), term.getVeloxTypeSet());
        assertEquals(Set.of(status, barcode, new VeloxField("Sample", "Received")), term.getVeloxFieldSet());
        // Two of the conditions count as field comparisons, one of them being status equal to
        // Done.
        assertEquals(2, VeloxRuleTerm.getFieldCompareSet(term).size());
        assertTrue(VeloxRuleTerm.getFieldCompareSet(term).contains(
                new FieldCompareTerm(status, FieldCompareTerm.TermOperator.EqualTo, rawTerm("Done"))));
        // LastXDays with 7 starts at UTC midnight seven days before today; on a Friday, for
        // example, the range starts at the previous Friday 00:00 UTC.
        assertEquals(LocalDate.now(ZoneOffset.UTC).minusDays(7).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                lastWeek.getDateRange(0).getStartMillis());
        VeloxRuleTerm copy = term.copy();
        assertEquals(term, copy);
        assertNotSame(term, copy);
        // Identity check: none of the copy's fields is an original field object.
        assertTrue(copy.getVeloxFieldSet().stream().noneMatch(field -> field == status || field == barcode));

        // A name of " " counts as no name, and greaterThan(null) leaves the comparison without a
        // right term.
        VeloxRuleTerm unfinished = new VeloxField("Sample", " ").isBlank().and(status.greaterThan(null));
        assertEquals(List.of("The dataFieldName set on the VeloxField cannot be null.",
                "A comparison does not have a right term defined."), unfinished.validateTerms());
    }
}
