/*
 * Checks that a table column survives being written with toString and parsed back through its
 * string constructor. The data type name, field name, sort direction and sort order must all come
 * back unchanged, including null type names and null sort orders. A string with separators but no
 * usable parts must be rejected.
 */
package com.renlavex.api.datatype.pojo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.datatype.fielddefinition.SortDirection;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class TableColumnTest {

    @Test
    void columnsReadBackWhatTheyWrite() {
        List<TableColumn> columns = List.of(new TableColumn("Sample", "Name", SortDirection.Descending, 2),
                new TableColumn("Sample", "Qty", SortDirection.None, 5), new TableColumn(null, "Qty", SortDirection.None, 5),
                new TableColumn("Sample", "Name", SortDirection.Ascending, null), new TableColumn(null, "Name", SortDirection.None, null));
        for (TableColumn column : columns) {
            // Each column goes through its own text form, so any part the writer drops or the
            // parser misreads fails the assertion, and the column's string names the failing case.
            TableColumn back = new TableColumn(column.toString());
            assertEquals(Arrays.asList(column.getDataTypeName(), column.getDataFieldName(), column.getSortDirection(), column.getSortOrder()),
                    Arrays.asList(back.getDataTypeName(), back.getDataFieldName(), back.getSortDirection(), back.getSortOrder()),
                    column.toString());
        }
        // The written form joins type, field, direction and order with colons, in that order.
        assertEquals("Sample:Name:Descending:2", columns.get(0).toString());

        // "::" has the separators but every part is empty, so parsing must throw rather than build
        // a column with blank names.
        IllegalArgumentException malformed = assertThrows(IllegalArgumentException.class, () -> new TableColumn("::"));
        assertEquals("The serialized column string is not in the expected format and cannot be parsed. String: ::", malformed.getMessage());
    }
}
