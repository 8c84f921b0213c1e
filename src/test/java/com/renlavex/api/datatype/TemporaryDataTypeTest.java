package com.renlavex.api.datatype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.fielddefinition.VeloxDateRangeFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.indexdefinition.VeloxIndexColumn;
import com.renlavex.api.datatype.indexdefinition.VeloxIndexDefinition;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class TemporaryDataTypeTest {

    @Test
    void definesATypeWithFieldsAndLayoutAndDerivesAnIndexFromItsFields() {
        VeloxFieldDefinition<?> name = VeloxFieldDefinition.stringFieldBuilder().dataFieldName("Name").maxLength(100).build();
        VeloxFieldDefinition<?> span = VeloxDateRangeFieldDefinition.builder().dataFieldName("Span").build();
        VeloxFieldDefinition<?> count = VeloxFieldDefinition.integerFieldBuilder().dataFieldName("Count").build();
        VeloxFieldDefinition<?> color = VeloxFieldDefinition.pickListFieldBuilder().dataFieldName("Color").build();
        VeloxFieldDefinition<?> run = VeloxFieldDefinition.actionFieldBuilder().dataFieldName("Run").build();

        TemporaryDataType sample = new TemporaryDataType("Sample", "Sample", "Samples");
        for (VeloxFieldDefinition<?> field : List.of(name, span, count, color, run)) {
            // Each field added to the type takes on the type's name, as the lookup below shows.
            sample.setVeloxFieldDefinition(field);
        }
        sample.setDataTypeLayout(new DataTypeLayout("Default", "Default", ""));

        // Field lookup ignores case, and a blank name finds nothing.
        assertEquals("Sample", sample.getVeloxFieldDefinition("name").getDataTypeName());
        assertNull(sample.getVeloxFieldDefinition(" "));
        // Setting the layout also gives it the type's name.
        assertEquals("Sample", sample.getDataTypeLayout().getDataTypeName());
        assertTrue(sample.getDataTypeLayout().isDefaultLayout());
        // The copy holds fields that are equal to the originals but are not the same objects.
        TemporaryDataType copy = sample.copy();
        assertEquals(5, copy.getVeloxFieldDefinitionList().size());
        assertEquals(name, copy.getVeloxFieldDefinition("NAME"));
        assertNotSame(name, copy.getVeloxFieldDefinition("NAME"));

        // The action field adds no index column. The date range field adds two, named SPAN_0 and
        // SPAN_1. All column names are upper-cased.
        VeloxIndexDefinition index = VeloxIndexDefinition.of("IDX_SAMPLE", name, span, count, color, run);
        assertEquals(List.of("NAME", "SPAN_0", "SPAN_1", "COUNT", "COLOR"), index.getColumnNameList());
        // The string column keeps its max length of 100 and the pick list column gets 255. The
        // other columns have no length.
        assertEquals(Arrays.asList(100, null, null, null, 255), index.getVeloxIndexColumnList().stream()
                .map(VeloxIndexColumn::getIndexColumnLength).collect(Collectors.toList()));

        // Renaming a built field to a blank name is rejected as well.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> name.setDataFieldName(" "));
        assertEquals("The DataFieldName value cannot be null or blank.", error.getMessage());
    }

    @Test
    void fieldsSetAsAListTakeTheTypeNameLikeFieldsSetOneByOne() {
        VeloxFieldDefinition<?> name = VeloxFieldDefinition.stringFieldBuilder().dataFieldName("Name").build();
        VeloxFieldDefinition<?> count = VeloxFieldDefinition.integerFieldBuilder().dataFieldName("Count").build();
        TemporaryDataType sample = new TemporaryDataType("Sample", "Sample", "Samples");
        // Fields set as a list take the type's name, and the copy keeps them equal.
        sample.setVeloxFieldDefinitionList(List.of(name, count));

        assertEquals("Sample", sample.getVeloxFieldDefinition("Count").getDataTypeName());
        assertEquals(sample.getVeloxFieldDefinition("Name"), sample.copy().getVeloxFieldDefinition("Name"));
    }
}
