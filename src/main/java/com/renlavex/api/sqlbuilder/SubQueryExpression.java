/*
 * Tests whether a value expression equals the result of a nested SqlBuilder query, written as
 * "value = (subquery)", or "value != (subquery)" when the inherited negated flag is set. The left
 * side writes its SQL and parameters before the nested query does, so the parameter list follows
 * placeholder order. Column and table collection merge the results from both sides. A copy gets
 * its own duplicate of the nested query.
 */
package com.renlavex.api.sqlbuilder;

import java.util.List;
import java.util.Set;

/**
 * Used for {@link SqlBuilder} queries that are nested in another query
 */
public final class SubQueryExpression extends ValueExpression
{
    /**
     * buildSql needs both fields to be non-null; the collection methods, equals and hashCode skip
     * a null field.
     */
    ValueExpression valueExpression;
    SqlBuilder subQuery;

    SubQueryExpression(ValueExpression valueExpression, SqlBuilder subQuery)
    {
        this.valueExpression = valueExpression;
        this.subQuery = subQuery;
    }

    SubQueryExpression(SubQueryExpression subQueryValueExpression)
    {
        // Copies the superclass state, including anything buildSql reads, such as negated.
        super(subQueryValueExpression);
        valueExpression = subQueryValueExpression.valueExpression;
        // Only the nested query is duplicated through the SqlBuilder copy constructor; the copy
        // holds the same value expression object as the source.
        subQuery = new SqlBuilder(subQueryValueExpression.subQuery);
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType)
    {        
        // The left side must be written first so that its parameters come before the subquery's in
        // the list.
        valueExpression.buildSql(sqlBuilder, parameters, databaseType);
        if (negated)
        {
            sqlBuilder.append(" != ");
        }
        else
        {
            sqlBuilder.append(" = ");
        }
        sqlBuilder.append('(');
        subQuery.buildSql(sqlBuilder, parameters, databaseType);
        sqlBuilder.append(')');
    }

    @Override
    void getColumnsInQuery(Set<Column> columnSet)
    {
        if (valueExpression != null)
        {
            valueExpression.getColumnsInQuery(columnSet);
        }
        if (subQuery != null)
        {
            // The nested query reports its own columns as a collection, which is merged into the
            // caller's set.
            columnSet.addAll(subQuery.getColumnsInQuery());
        }
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet)
    {
        if (valueExpression != null)
        {
            valueExpression.getTablesInQuery(tableSet);
        }
        if (subQuery != null)
        {
            tableSet.addAll(subQuery.getTablesInQuery());
        }
    }

    /**
     * @return A duplicated object of the current subquery 
     */
    @Override
    public SubQueryExpression copy()
    {
        return new SubQueryExpression(this);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        if (!super.equals(o))
        {
            return false;
        }

        SubQueryExpression that = (SubQueryExpression) o;

        if (valueExpression != null ? !valueExpression.equals(that.valueExpression) : that.valueExpression != null)
        {
            return false;
        }
        return subQuery != null ? subQuery.equals(that.subQuery) : that.subQuery == null;

    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (valueExpression != null ? valueExpression.hashCode() : 0);
        result = 31 * result + (subQuery != null ? subQuery.hashCode() : 0);
        return result;
    }
}
