/*
 * Joins two value expressions with an Operator and writes them as "(left op right)". The left
 * operand's SQL and parameters come before the right's, so the parameter list follows placeholder
 * order. The copy constructor makes deep copies of both operands through copy() but keeps the same
 * operator. Column and table collection pass the set to each operand in turn. Equality and hashing
 * use the superclass state plus both operands and the operator.
 */
package com.renlavex.api.sqlbuilder;

import java.util.List;
import java.util.Set;

/**
 * An expression of two values joined by an operator.
 */
public final class TermExpression extends Expression
{

    /**
     * buildSql, the collection methods and copying need both operands to be non-null; equals and
     * hashCode accept null fields.
     */
    ValueExpression expression1;
    Operator operator;
    ValueExpression expression2;

    TermExpression(ValueExpression expression1, Operator operator, ValueExpression expression2)
    {
        this.expression1 = expression1;
        this.operator = operator;
        this.expression2 = expression2;
    }

    TermExpression(TermExpression termExpression)
    {
        super(termExpression);
        // Each operand is copied so that changes to the new term do not reach the source term's
        // operands.
        this.expression1 = termExpression.expression1.copy();
        this.operator = termExpression.operator;
        this.expression2 = termExpression.expression2.copy();
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType)
    {
        // The outer parentheses keep the term grouped when it is placed inside larger SQL,
        // whatever operators surround it.
        sqlBuilder.append('(');
        expression1.buildSql(sqlBuilder, parameters, databaseType);
        sqlBuilder.append(' ');
        // The operator writes its own SQL token; the spaces on either side separate it from the
        // operands.
        operator.buildSql(sqlBuilder);
        sqlBuilder.append(' ');
        expression2.buildSql(sqlBuilder, parameters, databaseType);
        sqlBuilder.append(')');
    }

    @Override
    void getColumnsInQuery(Set<Column> columnSet)
    {
        expression1.getColumnsInQuery(columnSet);
        expression2.getColumnsInQuery(columnSet);
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet)
    {
        expression1.getTablesInQuery(tableSet);
        expression2.getTablesInQuery(tableSet);
    }

    /**
     * @return A duplicated object of the current termExpression
     */
    @Override
    public TermExpression copy()
    {
        return new TermExpression(this);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from the superclass hash, and a null field adds 0, to stay consistent with the
        // null-tolerant equals.
        int result = super.hashCode();
        result = prime * result + ((expression1 == null) ? 0 : expression1.hashCode());
        result = prime * result + ((expression2 == null) ? 0 : expression2.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // The superclass check runs first; the instanceof test that follows also rejects null.
        if (!super.equals(obj))
        {
            return false;
        }
        if (!(obj instanceof TermExpression))
        {
            return false;
        }
        TermExpression other = (TermExpression) obj;
        if (expression1 == null)
        {
            if (other.expression1 != null)
            {
                return false;
            }
        }
        else if (!expression1.equals(other.expression1))
        {
            return false;
        }
        if (expression2 == null)
        {
            if (other.expression2 != null)
            {
                return false;
            }
        }
        else if (!expression2.equals(other.expression2))
        {
            return false;
        }
        // Operators are compared by reference, not with equals.
        if (operator != other.operator)
        {
            return false;
        }
        return true;
    }

}
