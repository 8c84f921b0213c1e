/*
 * Represents a SQL function call as a function plus an ordered list of arguments. buildSql writes
 * the call into the shared SQL text, and each argument writes itself and its parameters in turn.
 * Column and table collection recurse into the arguments, and copy makes a deep copy through the
 * copy constructor.
 */
package com.renlavex.api.sqlbuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Expression that returns a scalar value from a SQL function (e.g. SUBSTR()).
 */
public final class ScalarFunctionExpression extends ValueExpression {

    Scalar.ScalarFunction function;
    List<ValueExpression> valueExpressionList;

    /**
     * Stores the arguments in a new list in call order. With no arguments, as for CURRENT_DATE,
     * the list is empty and the output is just the name and parentheses, "CURRENT_DATE()".
     */
    ScalarFunctionExpression(Scalar.ScalarFunction function, ValueExpression... valueExpressions) {
        this.function = function;
        valueExpressionList = new ArrayList<>(valueExpressions.length);
        valueExpressionList.addAll(Arrays.asList(valueExpressions));
    }

    /**
     * Copies each argument through its own copy, so changes to the new expression's arguments
     * leave the source untouched.
     */
    public ScalarFunctionExpression(final ScalarFunctionExpression scalarExpression) {
        this.function = scalarExpression.function;
        this.valueExpressionList = new ArrayList<>(scalarExpression.valueExpressionList.size());
        for (ValueExpression valueExpression : scalarExpression.valueExpressionList) {
            this.valueExpressionList.add(valueExpression.copy());
        }
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters,
            com.renlavex.api.sqlbuilder.SqlBuilder.DatabaseType databaseType) {
        String separator = ",";
        // CAST puts " AS " between its value and its target type, giving CAST(x AS type) instead
        // of a comma list.
        if (function.equals(Scalar.ScalarFunction.CAST)) {
            separator = " AS ";
        }
        // Oracle concatenates with the || operator instead of CONCAT().
        if (databaseType.equals(SqlBuilder.DatabaseType.ORACLE) && function.equals(Scalar.ScalarFunction.CONCAT)) {
            // This parenthesis takes the place of the "CONCAT(" prefix, so concat(a, b) renders as
            // "(a||b)" on Oracle and as "CONCAT(a,b)" otherwise. The closing parenthesis appended
            // after the loop serves both forms.
            sqlBuilder.append('(');
            separator = "||";
        } else {
            function.buildSql(sqlBuilder);
        }

        boolean first = true;
        for (ValueExpression valueExpression : valueExpressionList) {
            if (!first) {
                sqlBuilder.append(separator);
            }

            valueExpression.buildSql(sqlBuilder, parameters, databaseType);

            first = false;
        }

        sqlBuilder.append(')');
    }

    @Override
    void getColumnsInQuery(Set<Column> columnSet) {
        for (ValueExpression valueExpression : valueExpressionList) {
            valueExpression.getColumnsInQuery(columnSet);
        }
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet) {
        for (ValueExpression valueExpression : valueExpressionList) {
            valueExpression.getTablesInQuery(tableSet);
        }
    }

    @Override
    public ScalarFunctionExpression copy() {
        return new ScalarFunctionExpression(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((function == null) ? 0 : function.hashCode());
        result = prime * result + ((valueExpressionList == null) ? 0 : valueExpressionList.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality first needs ValueExpression's own check to pass, then the same enum constant,
        // then equal argument lists in the same order.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ScalarFunctionExpression other)) {
            return false;
        }
        if (function != other.function) {
            return false;
        }
        if (valueExpressionList == null) {
            if (other.valueExpressionList != null) {
                return false;
            }
        } else if (!valueExpressionList.equals(other.valueExpressionList)) {
            return false;
        }
        return true;
    }
}
