package com.renlavex.api.sqlbuilder;

import java.util.List;
import java.util.Set;

/**
 * A value bound as a parameter: it renders as '?' and the value is appended to the parameter list.
 */
public final class RawValueExpression extends ValueExpression {
    Object rawValue;

    RawValueExpression(Object rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The value itself is shared with the source, not copied.
     */
    RawValueExpression(RawValueExpression rawValueExpression) {
        super(rawValueExpression);
        // A mutable value changed after copying shows up in both expressions.
        this.rawValue = rawValueExpression.rawValue;
    }

    /**
     * Every value becomes a bound parameter, including null.
     */
    static ValueExpression create(Object rawValue) {
        return new RawValueExpression(rawValue);
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        // Each placeholder and its value are added in one step, so the position of each '?' always
        // matches its index in parameters.
        sqlBuilder.append('?');
        parameters.add(rawValue);
    }

    /**
     * A bound value references no columns or tables, so both collectors add nothing.
     */
    @Override
    void getColumnsInQuery(Set<Column> columnSet) {
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet) {
    }

    @Override
    public RawValueExpression copy() {
        return new RawValueExpression(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null value hashes as 0. Two null values are equal, as equals below shows.
        result = prime * result + ((rawValue == null) ? 0 : rawValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        RawValueExpression other = (RawValueExpression) obj;
        if (rawValue == null) {
            if (other.rawValue != null) {
                return false;
            }
        } else if (!rawValue.equals(other.rawValue)) {
            return false;
        }
        return true;
    }
}
