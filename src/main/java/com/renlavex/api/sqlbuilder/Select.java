/*
 * Holds the SELECT clause of a query: either all columns or a list of columns, an optional
 * DISTINCT flag, an optional optimizer hint, and the From created by from(...). buildSql writes
 * the clause and then hands the same builder and parameter list to From, so from must be called
 * before buildSql. The copy constructor deep-copies the columns and the From. Column and table
 * collection combine this clause's columns with what From reports.
 */
package com.renlavex.api.sqlbuilder;

import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class Select implements Serializable {
    boolean selectAll = false;
    boolean distinct = false;
    private List<Column> columnList = null;
    private From from = null;
    private String hint = null;

    /**
     * The first call creates the list and later calls append to it, keeping order and duplicates.
     */
    public void addColumns(Column... columns) {
        if (columnList == null) {
            columnList = new ArrayList<>(Arrays.asList(columns));
        } else {
            columnList.addAll(Arrays.asList(columns));
        }
    }

    Select(boolean distinct, Column... columns) {
        this.distinct = distinct;
        addColumns(columns);
    }

    Select(Column... columns) {
        this(false, columns);
    }

    /**
     * Selecting all columns leaves columnList null, and buildSql then writes "*" without reading
     * the list.
     */
    Select() {
        selectAll = true;
    }

    Select(final Select select) {
        this.selectAll = select.selectAll;
        this.distinct = select.distinct;
        // Going through hint applies its checks again; a null or blank source hint leaves this
        // hint null.
        hint(select.hint);

        if (select.columnList != null) {
            this.columnList = new ArrayList<>(select.columnList.size());
            for (Column column : select.columnList) {
                this.columnList.add(new Column(column));
            }
        }
        if (select.from != null) {
            this.from = new From(select.from);
        }
    }

    public Select hint(final String hint) {
        // A blank hint is ignored and keeps any earlier hint instead of clearing it.
        if (!StringHelper.isBlank(hint)) {
            // The hint is emitted inside a SQL comment, so it must not be able to close it.
            if (hint.contains("*/")) {
                throw new InvalidParameterException(
                        "The closing comment '*/' characters cannot be included in the hint string.");
            }
            this.hint = hint;
        }

        return this;
    }

    /**
     * Each call replaces any earlier From; the returned From is the one buildSql will render.
     */
    public From from(Table... tables) {
        from = new From(tables);
        return from;
    }

    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        sqlBuilder.append("SELECT ");

        if (!StringHelper.isBlank(hint)) {
            sqlBuilder.append("/*+ ").append(hint).append(" */ ");
        }

        if (distinct) {
            sqlBuilder.append("DISTINCT ");
        }

        if (selectAll) {
            sqlBuilder.append('*');
        } else {
            if (columnList != null && columnList.size() > 0) {
                boolean isFirst = true;
                for (Column column : columnList) {
                    if (!isFirst) {
                        sqlBuilder.append(", ");
                    }

                    isFirst = false;

                    column.buildSql(sqlBuilder);
                }
            } else {
                // An explicit column select with no columns fails here before any From text is
                // written, though "SELECT " and any hint are already in the builder.
                throw new IllegalArgumentException("No columns specified for select.");
            }
        }

        sqlBuilder.append(' ');

        from.buildSql(sqlBuilder, parameters, databaseType);
    }

    From getFrom() {
        return from;
    }

    /**
     * Expects both columnList and from to be set; this clause's columns are added before the ones
     * From reports.
     */
    void getColumnsInQuery(Set<Column> columnSet) {
        columnSet.addAll(columnList);
        from.getColumnsInQuery(columnSet);
    }

    void getTablesInQuery(Set<Table> tableSet) {
        from.getTablesInQuery(tableSet);
    }

    /**
     * Returns a copy, so callers cannot change this clause's list through it; returns null when no
     * list exists.
     */
    List<Column> getColumns() {
        return columnList != null ? new ArrayList<>(columnList) : null;
    }

    public void setColumns(List<Column> columns) {
        if (columns == null) {
            this.columnList = null;
        } else {
            this.columnList = new ArrayList<>(columns);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((columnList == null) ? 0 : columnList.hashCode());
        result = prime * result + ((from == null) ? 0 : from.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (selectAll ? 1231 : 1237);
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
        if (!(obj instanceof Select other)) {
            return false;
        }
        if (columnList == null) {
            if (other.columnList != null) {
                return false;
            }
        } else if (!columnList.equals(other.columnList)) {
            return false;
        }
        if (from == null) {
            if (other.from != null) {
                return false;
            }
        } else if (!from.equals(other.from)) {
            return false;
        }
        if (selectAll != other.selectAll) {
            return false;
        }
        return true;
    }

}
