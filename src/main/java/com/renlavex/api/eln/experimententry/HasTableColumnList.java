package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datatype.pojo.TableColumn;

import java.util.List;

/**
 * List of methods for a class that implements a list of table columns.
 */
public interface HasTableColumnList extends EntryInterface {

    /**
     * Retrieves a copy of the table column list
     * @return a copy of the table column list, if defined. Otherwise, an empty list
     */
    List<TableColumn> getTableColumnList();

    /**
     * Removes a column from the list, if defined
     * @param tableColumn the column to remove from the list
     */
    void removeTableColumn(TableColumn tableColumn);
}
