package com.renlavex.api.sqlbuilder;

import java.util.Set;

/**
 * Tests a column against a list of values or a sub-query: T.COL IN (...), or NOT IN when negated.
 * The replacement of the deprecated {@link ColumnInExpression}, whose rendering it keeps; the
 * columns and tables of a sub-query count as part of the query.
 */
@SuppressWarnings("deprecation")
public final class ValueInExpression extends ColumnInExpression {

    ValueInExpression(Column column, Object... values) {
        super(column, values);
    }

    ValueInExpression(Column column, SqlBuilder sqlBuilder) {
        super(column, sqlBuilder);
    }

    ValueInExpression(ValueInExpression valueInExpression) {
        super(valueInExpression);
    }

    @Override
    void getColumnsInQuery(Set<Column> columnSet) {
        // The parent adds the tested column. The columns of a sub-query are added on top of it.
        super.getColumnsInQuery(columnSet);
        // subQuery is null when the test is against a list of values.
        if (subQuery != null) {
            columnSet.addAll(subQuery.getColumnsInQuery());
        }
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet) {
        super.getTablesInQuery(tableSet);
        // The sub-query's own tables are added as well, so they appear among this query's tables.
        if (subQuery != null) {
            tableSet.addAll(subQuery.getTablesInQuery());
        }
    }

    @Override
    public ValueInExpression copy() {
        return new ValueInExpression(this);
    }
}
