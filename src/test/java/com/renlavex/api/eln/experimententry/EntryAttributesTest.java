/*
 * Checks how table, form and attachment entries write their settings to their string attribute map
 * and read them back. The settings covered are column lists, field-set id lists in either the
 * default serialized form or XMLEncoder output, and numeric values. It also checks that a bad
 * stored value leaves the value already held in place.
 */
package com.renlavex.api.eln.experimententry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.datatype.pojo.TableColumn;
import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class EntryAttributesTest {

    @Test
    void tableSettingsSurviveTheAttributeMap() {
        TemplateTableEntry table = new TemplateTableEntry(1, 2, "T", "Sample", 0);
        table.addTableColumn(new TableColumn("Sample:Mass"));
        table.addTableColumn(new TableColumn("Plate:Barcode"));
        table.addFieldSetId(7L);
        table.addFieldSetId(8L);
        table.setAutoRunPluginFieldSetId(3L);

        Map<String, String> stored = table.getAttributeMap();
        // A column whose data type matches the entry's own type is stored by field name alone, and
        // other types keep the type prefix: "Sample:Mass" becomes "Mass" while "Plate:Barcode"
        // stays whole.
        assertEquals("Mass,Plate:Barcode", stored.get("ENTRY_COLUMN_LIST"));
        assertFalse(stored.get("FIELDSETIDLIST").contains(">"), "lists are stored as Base64 FST bytes");

        TemplateTableEntry loaded = new TemplateTableEntry(1, 2, "T", "Sample", 0);
        // Passing every stored pair back through setAttribute rebuilds the entry. An unknown key
        // is then ignored without an error.
        stored.forEach(loaded::setAttribute);
        loaded.setAttribute("NOT_A_KEY", "x");
        assertEquals(table.getTableColumnList(), loaded.getTableColumnList());
        assertEquals(List.of(7L, 8L), loaded.getFieldSetIdList());

        // A non-numeric value for the numeric setting throws NumberFormatException, and the 3
        // loaded earlier from the map stays.
        assertThrows(NumberFormatException.class, () -> loaded.setAttribute("AUTORUNPLUGINFIELDSETID", "abc"));
        assertEquals(3L, loaded.getAutoRunPluginFieldSetId());
    }

    @Test
    void listsStoredAsXmlStillLoad() {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        try (XMLEncoder encoder = new XMLEncoder(xml)) {
            // XMLEncoder writes the list as XML text, and setAttribute must still accept that form
            // alongside the default one.
            encoder.writeObject(new ArrayList<>(List.of(3L, 4L)));
        }
        ExperimentTableEntry table = new ExperimentTableEntry(12, 2, "T", "Sample", 0);
        table.setAttribute("FIELDSETIDLIST", xml.toString());
        assertEquals(List.of(3L, 4L), table.getFieldSetIdList());
        // Text that cannot be read in either form throws IllegalStateException, and the list
        // loaded before is kept.
        assertThrows(IllegalStateException.class, () -> table.setAttribute("FIELDSETIDLIST", "x>y"));
        assertEquals(List.of(3L, 4L), table.getFieldSetIdList());
    }

    @Test
    void singleValueSettingsKeepTheEntryUsable() {
        ExperimentFormEntry form = new ExperimentFormEntry(12, 3, "F", "Sample", 0);
        form.setFormName("Main");
        // addFormName appends to the name set by setFormName instead of replacing it, and the
        // order of the calls is kept.
        form.addFormName("Extra");
        assertEquals(List.of("Main", "Extra"), form.getFormNameList());

        // A stored record id that is not a number is skipped like a blank one.
        ExperimentAttachmentEntry attachment = new ExperimentAttachmentEntry(12, 5, "Files", "Attachment", 1);
        attachment.setAttribute("RECORDID", "9");
        attachment.setAttribute("RECORDID", "abc");
        assertEquals(9L, attachment.getRecordId());
    }
}
