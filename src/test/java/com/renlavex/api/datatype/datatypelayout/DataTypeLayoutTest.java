package com.renlavex.api.datatype.datatypelayout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datatype.fielddefinition.FieldDefinitionPosition;
import com.renlavex.api.layout.ComponentRelationType;
import com.renlavex.api.layout.DisplayType;
import com.renlavex.api.layout.FormCyclerDetails;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class DataTypeLayoutTest {

    /**
     * Adds one field position per name. A dotted name such as Plate.Barcode is removed later
     * together with the Plate references.
     */
    private static DataFormComponent form(String name, String... fieldNames) {
        DataFormComponent form = new DataFormComponent(name, name);
        for (String fieldName : fieldNames) {
            form.setFieldDefinitionPosition(new FieldDefinitionPosition(fieldName));
        }
        return form;
    }

    @Test
    void findsAndRemovesComponentsAndFieldPositionsAcrossTabsAndStripsADataType() {
        DataTypeTabDefinition main = new DataTypeTabDefinition("Main", "Main");
        main.setDataTypeLayoutComponent(form("Form1", "Name", "Plate.Barcode"));
        main.setDataTypeLayoutComponent(RelatedRecordLayoutComponent.builder().componentName("Plates")
                .relatedDataTypeName("Plate").componentRelationType(ComponentRelationType.Child)
                .displayType(DisplayType.FormCycler).tableViewDetailsBase(FormCyclerDetails.builder().build()).build());
        TabLayoutDefinition notesTab = new TabLayoutDefinition("Notes", "Notes");
        notesTab.setLayoutComponent(form("NotesForm", "Note"));
        // The Notes form sits inside a nested tab component, and the lookups below still find it.
        TabLayoutComponent tabs = new TabLayoutComponent("Tabs", "More");
        tabs.setTabLayoutDefinition(notesTab);
        main.setDataTypeLayoutComponent(tabs);

        DataTypeLayout layout = new DataTypeLayout("Sample", "Default", "Default", "");
        layout.setDataTypeTabDefinition(main);
        // Tabs keep the order in which they were added.
        layout.setDataTypeTabDefinition(new DataTypeTabDefinition("Audit", "Audit"));
        // The layout holds a copy: a later change to the caller's tab does not reach it.
        main.removeDataTypeLayoutComponent("Form1");

        assertEquals(List.of("Main", "Audit"), layout.getDataTypeTabDefinitionList().stream()
                .map(DataTypeTabDefinition::getTabName).collect(Collectors.toList()));
        // Component and field lookups ignore case.
        assertEquals("Form1", layout.getDataFormComponent("form1").getComponentName());
        assertEquals("NotesForm", layout.findFormForField("note").getComponentName());
        // A field position reports the name of the form that holds it.
        assertEquals("Form1", layout.getFieldDefinitionPosition("NAME").getFormName());
        RelatedRecordLayoutComponent plates = (RelatedRecordLayoutComponent) layout.getDataTypeLayoutComponent("plates");
        assertTrue(plates.getViewDetails() instanceof FormCyclerDetails);
        // Table displays take no view details, so switching drops them.
        plates.setDisplayType(DisplayType.Table);
        assertNull(plates.getViewDetails());
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> plates.setDisplayType(null));
        assertEquals("Null value provided for the search component display type.", error.getMessage());

        // Stripping Plate removes the related component and the dotted Plate.Barcode position. The
        // call returns true here.
        assertTrue(layout.removeDataTypeReferences("Plate"));
        assertNull(layout.getDataTypeLayoutComponent("Plates"));
        assertNull(layout.getFieldDefinitionPosition("Plate.Barcode"));
        // Name was the last position left on Form1, so Form1 goes away. Forms in other tabs stay.
        assertTrue(layout.removeFieldPosition("Name"));
        assertNull(layout.getDataFormComponent("Form1"));
        assertEquals("NotesForm", layout.getDataFormComponent("NotesForm").getComponentName());
    }
}
