package com.renlavex.api.sqlbuilder;

import java.util.List;
import java.util.Set;

/**
 * A column used as a value: it renders as the qualified column without its alias or aggregate,
 * e.g. T.NAME.
 */
public final class ColumnValueExpression extends ValueExpression {
    /**
     * This class does not extend ColumnExpression, so the column collection, hashing and equality
     * below mirror that class and must be kept in step with it.
     */
    Column column;

    ColumnValueExpression(Column column) {
        this.column = column;
    }

    /**
     * Deep copy: the column is copied through its own copy constructor.
     */
    ColumnValueExpression(ColumnValueExpression columnValueExpression) {
        super(columnValueExpression);
        // The clone gets its own Column, so changing one expression's column does not change the
        // other's.
        this.column = new Column(columnValueExpression.column);
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        // Neither parameters nor databaseType are used; a column value always renders the same,
        // without alias or aggregate.
        column.buildSqlWithoutAlias(sqlBuilder);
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
    public ColumnValueExpression copy() {
        return new ColumnValueExpression(this);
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
        ColumnValueExpression other = (ColumnValueExpression) obj;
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
