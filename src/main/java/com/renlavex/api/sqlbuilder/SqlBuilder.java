/*
 * Top-level query object that owns one Select clause and an optional DataRecordAccess. select or
 * selectDistinct must be called first, because building SQL and reading columns, tables or From
 * all go through the Select without a null check. buildSql renders the whole query for the chosen
 * DatabaseType and collects bind values into the caller's parameter list.
 */
package com.renlavex.api.sqlbuilder;

import com.renlavex.api.access.DataRecordAccess;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SqlBuilder implements Serializable {
    private Select select;
    private DataRecordAccess dataRecordAccess;

    public SqlBuilder() {
    }

    /**
     * Requires the source to have a Select. The Select is deep-copied, and the DataRecordAccess is
     * copied only when it is present.
     */
    public SqlBuilder(final SqlBuilder sqlBuilder) {
        select =  new Select(sqlBuilder.select);
        if (sqlBuilder.dataRecordAccess != null) {
            this.dataRecordAccess = sqlBuilder.dataRecordAccess.copy();
        }
    }

    /**
     * Each call replaces the previous Select, discarding its columns, hint and From.
     */
    public Select selectDistinct(Column... columns) {
        this.select = new Select(true, columns);
        return select;
    }

    public Select select(Column... columns) {
        this.select = new Select(columns);
        return select;
    }

    /**
     * Returns the SQL text; parameters receives whatever the clauses add while rendering, in
     * rendering order.
     */
    public String buildSql(List<Object> parameters, DatabaseType databaseType) {
        StringBuilder sqlBuilder = new StringBuilder();
        select.buildSql(sqlBuilder, parameters, databaseType);
        return sqlBuilder.toString();
    }

    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, DatabaseType databaseType) {
        select.buildSql(sqlBuilder, parameters, databaseType);
    }

    /**
     * Collects into a fresh HashSet, so columns that are equal by Column.equals appear once.
     */
    public Set<Column> getColumnsInQuery() {
        Set<Column> columnSet = new HashSet<Column>();
        select.getColumnsInQuery(columnSet);
        return columnSet;
    }

    public Set<Table> getTablesInQuery() {
        Set<Table> tableSet = new HashSet<Table>();
        select.getTablesInQuery(tableSet);
        return tableSet;
    }

    public List<Column> getSelectColumns() {
        return select.getColumns();
    }

    public void setSelectColumns(List<Column> columns) {
        select.setColumns(columns);
    }

    public From getFrom() {
        return select.getFrom();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((select == null) ? 0 : select.hashCode());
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
        if (!(obj instanceof SqlBuilder other)) {
            return false;
        }
        if (select == null) {
            if (other.select != null) {
                return false;
            }
        } else if (!select.equals(other.select)) {
            return false;
        }
        return true;
    }

    public DataRecordAccess getDataRecordAccess() {
        return dataRecordAccess;
    }

    public void setDataRecordAccess(final DataRecordAccess dataRecordAccess) {
        this.dataRecordAccess = dataRecordAccess;
    }

    /**
     * Chooses the SQL dialect; ORACLE changes how CONCAT and the bitwise operators are rendered.
     */
    public enum DatabaseType {
        MYSQL,
        ORACLE
    }
}
