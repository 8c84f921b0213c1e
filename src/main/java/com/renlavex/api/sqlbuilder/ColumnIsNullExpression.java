/*
 * Builds a column null test as SQL text only; the columns and tables for the query come from
 * ColumnExpression, and no parameters are bound for any database type.
 */
package com.renlavex.api.sqlbuilder;

import java.util.List;

/**
 * Tests a column for NULL: T.COL IS NULL, or T.COL IS NOT NULL when negated.
 */
public final class ColumnIsNullExpression extends ColumnExpression {

    ColumnIsNullExpression(Column column) {
        super(column);
    }

    /**
     * Backs copy(); the superclass gives the clone its own Column copy instead of sharing this
     * one.
     */
    ColumnIsNullExpression(ColumnIsNullExpression columnIsNullExpression) {
        super(columnIsNullExpression);
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        column.buildSqlWithoutAlias(sqlBuilder);
        if (negated) {
            sqlBuilder.append(" IS NOT NULL");
        } else {
            sqlBuilder.append(" IS NULL");
        }
    }

    @Override
    public ColumnIsNullExpression copy() {
        return new ColumnIsNullExpression(this);
    }
}
