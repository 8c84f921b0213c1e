package com.renlavex.api.sqlbuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The FROM clause of a select: its tables, each rendered with its alias and access join, and an
 * optional WHERE condition.
 */
public final class From implements Serializable {
    private List<Table> tableList;
    private Expression whereExpression = null;

    From(Table... tables) {
        // The array is copied into a list of its own, so later changes to the caller's array do
        // not reach this clause.
        tableList = new ArrayList<>(Arrays.asList(tables));
    }

    /**
     * Deep copy: the tables and the WHERE condition are copied, so changes to the copy do not
     * reach the source.
     */
    From(final From from) {
        this.tableList = new ArrayList<>(from.tableList.size());
        for (Table table : from.tableList) {
            this.tableList.add(new Table(table));
        }
        if (from.whereExpression != null) {
            this.whereExpression = from.whereExpression.copy();
        }
    }

    /**
     * Sets the WHERE condition, replacing any earlier one.
     *
     * @param expression The condition rows must meet.
     * @return This FROM clause so calls can be chained.
     */
    public From where(Expression expression) {
        // Passing null removes the WHERE clause, because buildSql skips a null condition.
        this.whereExpression = expression;
        return this;
    }

    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        sqlBuilder.append("FROM ");

        // Tables are separated by commas, e.g. FROM A, B.
        boolean isFirst = true;
        for (Table table : tableList) {
            if (!isFirst) {
                sqlBuilder.append(", ");
            }
            isFirst = false;
            // Table SQL is built before the WHERE condition. Any sub-query parameters therefore
            // come first in the list, matching their placement in the text.
            table.buildSql(sqlBuilder, parameters, databaseType);
        }

        if (whereExpression != null) {
            sqlBuilder.append(" WHERE ");
            whereExpression.buildSql(sqlBuilder, parameters, databaseType);
        }
    }

    /**
     * Collects the columns of the WHERE condition and of the sub-queries used as tables.
     */
    void getColumnsInQuery(Set<Column> columnSet) {
        for (Table table : tableList) {
            // A table with a SqlBuilder is a sub-query, and its own columns count as part of this
            // query.
            if (table.sqlBuilder != null) {
                columnSet.addAll(table.sqlBuilder.getColumnsInQuery());
            }
        }
        if (whereExpression != null) {
            whereExpression.getColumnsInQuery(columnSet);
        }
    }

    /**
     * Collects the tables of the clause, the tables of the sub-queries used as tables and those of
     * the WHERE condition.
     */
    void getTablesInQuery(Set<Table> tableSet) {
        for (Table table : tableList) {
            // The table itself is added even when it is a sub-query, alongside the tables inside
            // it.
            tableSet.add(table);
            if (table.sqlBuilder != null) {
                tableSet.addAll(table.sqlBuilder.getTablesInQuery());
            }
        }
        if (whereExpression != null) {
            whereExpression.getTablesInQuery(tableSet);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((tableList == null) ? 0 : tableList.hashCode());
        result = prime * result + ((whereExpression == null) ? 0 : whereExpression.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // From is final, so instanceof accepts exactly the same objects as a class comparison
        // would.
        if (!(obj instanceof From other)) {
            return false;
        }
        if (tableList == null) {
            if (other.tableList != null) {
                return false;
            }
        } else if (!tableList.equals(other.tableList)) {
            return false;
        }
        if (whereExpression == null) {
            if (other.whereExpression != null) {
                return false;
            }
        } else if (!whereExpression.equals(other.whereExpression)) {
            return false;
        }
        return true;
    }
}
