package com.renlavex.api.datatype.fielddefinition;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.DependentDataFields;
import com.renlavex.api.datafielddefinition.EnumFieldDefinition;
import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition.FieldType;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class FieldDefinitionsTest {

    @Test
    void definitionsAreBuiltCheckedCopiedAndConverted() throws Exception {
        // Every FieldType is tried. The types the helper cannot create must match the set below
        // exactly, so a new type fails this test until it is either handled or listed.
        EnumSet<FieldType> unsupported = EnumSet.noneOf(FieldType.class);
        for (FieldType type : FieldType.values()) {
            VeloxFieldDefinition<?> field;
            try {
                field = DataFieldHelper.newField(type);
            } catch (IllegalArgumentException e) {
                // The error message names the rejected type.
                assertEquals("Unsupported field type: " + type, e.getMessage());
                unsupported.add(type);
                continue;
            }
            // The copy keeps the field type.
            assertEquals(type, field.copy().getDataFieldType());
            DataFieldDefinition legacy = DataFieldDefinition.convert(field);
            // The older classes know only the types up to DATE_RANGE.
            assertEquals(type.getIndex() > FieldType.DATE_RANGE.getIndex(), legacy == null, type.name());
            if (legacy != null) {
                // Converting back from the older class restores the same type.
                assertEquals(type, VeloxFieldDefinition.convert(legacy).getDataFieldType());
            }
        }
        // The helper cannot create link-style types, identifiers, auto accession or date range
        // fields.
        assertEquals(EnumSet.of(FieldType.PARENTLINK, FieldType.IDENTIFIER, FieldType.LINK, FieldType.MULTIPARENTLINK,
                FieldType.CHILDLINK, FieldType.AUTO_ACCESSION, FieldType.DATE_RANGE), unsupported);

        VeloxPickListFieldDefinition colour = VeloxFieldDefinition.pickListFieldBuilder().dataFieldName("Colour")
                .identifierOrder(3).pickListName("Colours").build();
        // Column name and color mapping id are set after building, and both must survive a copy
        // and a round trip through the older class.
        colour.setColumnName("COLOUR_COL");
        colour.setColorMappingId(42);
        assertEquals(42, ((VeloxPickListFieldDefinition) colour.copy()).getColorMappingId());
        VeloxPickListFieldDefinition back = (VeloxPickListFieldDefinition) VeloxFieldDefinition.convert(DataFieldDefinition.convert(colour));
        // The color mapping id comes back as a long, so the expected value is 42L.
        assertEquals(List.of("Colours", "COLOUR_COL", 3, 42L),
                List.of(back.getPickListName(), back.getColumnName(), back.getIdentifierOrder(), back.getColorMappingId()));
        // An empty older enum converts to an empty values array with no default, not a null array.
        VeloxEnumFieldDefinition grade = (VeloxEnumFieldDefinition) VeloxFieldDefinition.convert(new EnumFieldDefinition());
        assertEquals(0, grade.getValues().length);
        assertNull(grade.getDefaultValue());

        // Building fails when the default lies outside min to max. The type name prints as null
        // because none was set.
        IllegalArgumentException outOfRange = assertThrows(IllegalArgumentException.class, () -> VeloxFieldDefinition
                .doubleFieldBuilder().dataFieldName("Amount").minValue(0).maxValue(10).defaultValue(11.0).build());
        assertEquals("Provided default value(11.0) for field null.Amount is not between the min(0.0) and max(10.0) range.",
                outOfRange.getMessage());
        // The enum default is an index into values, and 1 is past the only entry.
        assertThrows(IllegalArgumentException.class, () -> VeloxFieldDefinition.enumFieldBuilder()
                .values(new String[] {"Low"}).defaultValue((short) 1).build());
        // A date format that cannot be parsed is rejected at build time.
        assertThrows(IllegalArgumentException.class, () -> VeloxFieldDefinition.dateFieldBuilder().dateTimeFormat("qqq").build());
        assertThrows(IllegalArgumentException.class, () -> VeloxFieldDefinition.stringFieldBuilder().dataFieldName(" ").build());
    }

    @Test
    void selectionListModesAndValues() {
        VeloxSelectionFieldDefinition tags = VeloxFieldDefinition.selectionFieldBuilder().dataFieldName("Tags").build();
        // A new selection field starts in plugin mode.
        assertTrue(tags.isPlugin());

        tags.setPickList("Colors");
        // Pick list mode is stored as the "[List]" prefix followed by the list name.
        assertEquals("[List]Colors", tags.getListMode());
        assertEquals(List.of(true, false, "Colors", ""),
                List.of(tags.isPickList(), tags.isUsers(), tags.getPickListName(), tags.getGroupForUsers()));

        // Non-API user mode drops the pick list. The later group name QC replaces "Lab".
        tags.setListMode(VeloxSelectionFieldDefinition.NON_API_USER_MODE + "Lab");
        tags.setGroupForUsers("QC");
        assertEquals("[Users][NonApi]QC", tags.getListMode());
        assertEquals(List.of(true, true, "QC"), List.of(tags.isUsers(), tags.isNonApiUsers(), tags.getGroupForUsers()));
        // Setting a report leaves user mode.
        tags.setReport("Stock");
        assertEquals(List.of(true, false, "Stock"), List.of(tags.isReport(), tags.isUsers(), tags.getReport()));

        // In multi-select mode, values split only on a comma with no space after it: "a, b,c"
        // gives "a, b" and "c".
        assertArrayEquals(new String[] {"a, b", "c"}, tags.parseSelectionFieldValues("a, b,c"));
        tags.setMultiSelect(false);
        // In single-select mode the whole string is one value.
        assertArrayEquals(new String[] {"a, b,c"}, tags.parseSelectionFieldValues("a, b,c"));
        assertNull(tags.parseSelectionFieldValues(null));
    }

    @Test
    void smallStringFormatsReadBackWhatTheyWrite() throws Exception {
        Map<String, List<String>> dependents = new LinkedHashMap<>();
        dependents.put("On", List.of("Temp", "Time"));
        dependents.put("Off", List.of("Reason"));
        String dependentsString = DataFieldHelper.buildDependentFieldsString(dependents);
        // Each entry is written as '|', then the key, then '->', then each value followed by ';',
        // in map order.
        assertEquals("|On->Temp;Time;|Off->Reason;", dependentsString);
        assertEquals(dependents, DataFieldHelper.parseDependentFieldsString(dependentsString));

        VeloxEnumFieldDefinition grade = VeloxFieldDefinition.enumFieldBuilder().values(new String[] {"Low", "High"}).build();
        // Sets go in and lists come out, keyed by the enum index.
        Map<Short, Set<String>> byIndex = Map.of((short) 1, Set.of("Reason"));
        assertEquals(Map.of((short) 1, List.of("Reason")),
                grade.parseDependentFieldsString(VeloxBlockerFieldDefinition.buildDependentFieldMapString(byIndex)));

        VeloxPickListFieldDefinition status = VeloxFieldDefinition.pickListFieldBuilder().build();
        Map<String, List<String>> processes = Map.of("Approve", List.of("Signer", "Date"));
        assertEquals(processes, status.parseProcessDetailMapString(VeloxManagedListFieldDefinition.buildProcessDetailMapString(processes)));

        // Both enum classes must keep the empty middle value through the round trip.
        String[] values = {"Low", "", "High"};
        assertArrayEquals(values, EnumFieldDefinition.parseEnumDataFieldsList(EnumFieldDefinition.buildEnumDataFieldsString(values, ","), ","));
        assertArrayEquals(values, VeloxEnumFieldDefinition.parseEnumDataFieldsList(VeloxEnumFieldDefinition.buildEnumDataFieldsString(values, ","), ","));

        // Empty braces parse to an empty group, not a missing one, and build back to the same
        // string.
        DependentDataFields[] groups = DependentDataFields.parseDependentDataFieldsString("{a;b}{}{c}");
        assertEquals("{a;b}{}{c}", DependentDataFields.buildDependentDataFieldsString(groups));
        assertEquals(List.of(2, 0, 1), List.of(groups[0].dataFieldNameList.length, groups[1].dataFieldNameList.length,
                groups[2].dataFieldNameList.length));
    }
}
