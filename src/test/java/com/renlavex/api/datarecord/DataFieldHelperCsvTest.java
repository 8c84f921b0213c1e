package com.renlavex.api.datarecord;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renlavex.api.datafield.DataFields;
import com.renlavex.api.datafielddefinition.AccessionFieldDefinition;
import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.DataFieldDefinitions;
import com.renlavex.api.datafielddefinition.DateRangeFieldDefinition;
import com.renlavex.api.datafielddefinition.IdentifierFieldDefinition;
import com.renlavex.api.datafielddefinition.IntegerFieldDefinition;
import com.renlavex.api.datafielddefinition.StringFieldDefinition;
import com.renlavex.util.CsvLineTokenizer;
import com.renlavex.util.time.DateRange;
import java.util.List;
import org.junit.jupiter.api.Test;

class DataFieldHelperCsvTest {

    private static <T extends DataFieldDefinition> T field(T field, String name, int order, boolean identifier) {
        field.dataTypeName = "Sample";
        field.dataFieldName = name;
        field.displayName = name;
        field.order = order;
        field.identifier = identifier;
        return field;
    }

    @Test
    void csvRowsBecomeRecordValuesAndGoBackToCsv() throws Exception {
        StringFieldDefinition name = field(new StringFieldDefinition(), "Name", 1, true);
        name.maxLength = 5;
        IntegerFieldDefinition qty = field(new IntegerFieldDefinition(), "Qty", 2, true);
        qty.maxValue = 100;
        DataFieldDefinitions definitions = new DataFieldDefinitions("Sample");
        definitions.set(field(new IdentifierFieldDefinition(), "DataRecordName", 3, false));
        definitions.set(qty);
        definitions.set(name);
        List<String> headers = List.of("Name", "Qty");
        DataFields values = new DataFields("Sample", 3);

        DataFieldHelper.initDataFields(definitions, values);
        assertArrayEquals(new Object[] {"", 0, "None"}, values.getDataFieldList());

        assertEquals(List.of(), DataFieldHelper.importDataFields(headers, values, definitions, new CsvLineTokenizer("Lot,7"), 2));
        DataFieldHelper.initIdentifier(definitions, values);
        assertEquals("Lot,7,Lot 7\n", DataFieldHelper.exportToCsv(true, values, definitions));

        // A name that is too long is cut to fit, as the message says; an empty quantity is null.
        List<DataFieldMessage> messages = DataFieldHelper.importDataFields(headers, values, definitions,
                new CsvLineTokenizer("\"Abc,defgh\","), 3);
        assertEquals("[Name->Value is longer than 5 characters. Truncated to Abc,d.]", messages.toString());
        assertArrayEquals(new Object[] {"Abc,d", null, "Lot 7"}, values.getDataFieldList());
        assertEquals("\"Abc,d\",,Lot 7\n", DataFieldHelper.exportToCsv(true, values, definitions));
        assertEquals("\"Abc,d\",,Lot 7\n", DataFieldHelper.exportToCsv(false, values, definitions));

        assertNull(DataFieldHelper.importDataFields(headers, values, definitions, new CsvLineTokenizer(" ,"), 4));
    }

    @Test
    void accessionAndDateRangeColumnsGoThroughCsv() throws Exception {
        DateRangeFieldDefinition span = field(new DateRangeFieldDefinition(), "Span", 2, false);
        span.dateTimeFormat = "yyyy-MM-dd";
        span.isStatic = true;
        DataFieldDefinitions definitions = new DataFieldDefinitions("Sample");
        definitions.set(field(new AccessionFieldDefinition(), "Accession", 1, false));
        definitions.set(span);
        DataFields values = new DataFields("Sample", 2);

        assertEquals(List.of(), DataFieldHelper.importDataFields(List.of("Accession", "Span"), values, definitions,
                new CsvLineTokenizer("S-0001,100/200"), 2));
        assertArrayEquals(new Object[] {"S-0001", new DateRange(100L, 200L)}, values.getDataFieldList());
        assertEquals("S-0001,1970-01-01 - 1970-01-01\n", DataFieldHelper.exportToCsv(true, values, definitions));
    }
}
