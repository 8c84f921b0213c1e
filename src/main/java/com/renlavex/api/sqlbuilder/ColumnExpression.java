package com.renlavex.api.sqlbuilder;

import java.util.Set;

/**
 * A condition about a single column, such as IS NULL or IN; it supplies the column and its table
 * to the query collectors.
 */
public abstract class ColumnExpression extends Expression {
    Column column;

    ColumnExpression(Column column) {
        this.column = column;
    }

    /**
     * Deep copy: the column is copied through its own copy constructor.
     */
    ColumnExpression(ColumnExpression columnExpression) {
        super(columnExpression);
        // The clone gets its own Column, so changing one expression's column does not change the
        // other's.
        this.column = new Column(columnExpression.column);
    }

    @Override
    void getColumnsInQuery(Set<Column> columnSet) {
        // Equal columns collapse in the set, so a column used by several expressions is collected
        // once.
        columnSet.add(column);
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet) {
        // A column with no table renders as a bare name and adds no table.
        if (column.table != null) {
            tableSet.add(column.table);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((column == null) ? 0 : column.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The cast below relies on super.equals having returned false for null and for objects of
        // another class.
        if (!super.equals(obj)) {
            return false;
        }
        ColumnExpression other = (ColumnExpression) obj;
        if (column == null) {
            if (other.column != null) {
                return false;
            }
        } else if (!column.equals(other.column)) {
            return false;
        }
        return true;
    }
}
