/*
 * Checks that a template from the builder and its derived info find the same referenced fields,
 * the same data type names and the same active flag. Blank template text and blank type names add
 * nothing.
 */
package com.renlavex.api.messagetemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class VeloxStringTemplateTest {

    private static Set<String> names(Set<TemplateReferenceField> fields) {
        // Turns each field into its text form so the sets can be compared as strings.
        return fields.stream().map(TemplateReferenceField::toString).collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    void templateAndInfoAgreeOnReferencedFields() {
        VeloxStringTemplate template = VeloxStringTemplate.builder().newTemplateId()
                .templateString("Hello [[Sample][Name]] [[Sample][Owner.Email]]")
                .templateString(" ")
                .templateString("[[Plate][Barcode]]")
                .dataTypeName(" ").dataTypeName("Sample").build();
        VeloxStringTemplateInfo info = template.getTemplateInfo();

        // The text form of a reference is lower-cased, so "[[Sample][Owner.Email]]" becomes
        // "[[sample][owner.email]]".
        Set<String> expected = Set.of("[[plate][barcode]]", "[[sample][name]]", "[[sample][owner.email]]");
        assertEquals(expected, names(template.getReferencedFieldSet()));
        assertEquals(expected, names(info.getReferencedFieldSet()));
        assertEquals(Set.of("Sample"), info.getDataTypeNameSet());
        // A template is active unless the builder sets it otherwise.
        assertTrue(template.isActive());
        assertTrue(info.isActive());
        assertFalse(VeloxStringTemplate.builder().isActive(false).build().getTemplateInfo().isActive());
    }
}
