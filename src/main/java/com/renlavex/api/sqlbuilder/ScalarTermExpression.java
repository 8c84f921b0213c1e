/*
 * Represents a binary arithmetic or bitwise operation on two value expressions and renders it as
 * parenthesized SQL. For MySQL, and for the arithmetic operators on any database, the output is
 * "(left op right)". For Oracle the bitwise operators are rewritten: BITAND becomes a function
 * call, and BITOR and BITXOR become temporary ScalarTermExpression trees built from addition,
 * subtraction and BITAND, which render themselves recursively. Column and table collection visit
 * both operands, and copy deep-copies them.
 */
package com.renlavex.api.sqlbuilder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ScalarTermExpression extends ValueExpression {
    ValueExpression expression1;
    ValueExpression expression2;
    ScalarOperator operator;

    /**
     * Holds the operators that need the Oracle rewrite. It has the same three members in every
     * instance, so it never tells two instances apart in equals or hashCode.
     */
    private Set<ScalarOperator> specialOperatorList =
            new HashSet<>(Arrays.asList(ScalarOperator.BITAND, ScalarOperator.BITOR, ScalarOperator.BITXOR));

    ScalarTermExpression(ValueExpression valueExpression1, ScalarOperator operator, ValueExpression valueExpression2) {
        this.expression1 = valueExpression1;
        this.operator = operator;
        this.expression2 = valueExpression2;
    }

    /**
     * Deep-copies both operands; the operator is an enum constant and is shared.
     */
    public ScalarTermExpression(final ScalarTermExpression valueExpression) {
        this.expression1 = valueExpression.expression1.copy();
        this.operator = valueExpression.operator;
        this.expression2 = valueExpression.expression2.copy();
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        // Oracle lacks bitwise OR/XOR operators; they are rewritten in terms of BITAND.
        if (databaseType.equals(SqlBuilder.DatabaseType.ORACLE) && specialOperatorList.contains(operator)) {
            switch (operator) {
                case BITAND: {
                    // Uses the enum name as the Oracle function name, giving "BITAND(a,b)" with no
                    // spaces.
                    sqlBuilder.append(operator.name()).append('(');
                    expression1.buildSql(sqlBuilder, parameters, databaseType);
                    sqlBuilder.append(',');
                    expression2.buildSql(sqlBuilder, parameters, databaseType);
                    sqlBuilder.append(')');
                    break;
                }
                case BITOR: {
                    // Uses a OR b = (a + b) - (a AND b); with a = 6 and b = 3 that is 9 - 2 = 7.
                    // The rendered text is "(((a + b) - BITAND(a,b)))", so the buildSql of each
                    // operand runs twice.
                    ScalarTermExpression termExpression1 = new ScalarTermExpression(expression1,
                                                                                    ScalarOperator.ADDITION,
                                                                                    expression2);
                    ScalarTermExpression termExpression2 = new ScalarTermExpression(expression1,
                                                                                    ScalarOperator.BITAND,
                                                                                    expression2);
                    ScalarTermExpression combinedExpression = new ScalarTermExpression(termExpression1, ScalarOperator.SUBTRACTION, termExpression2);
                    sqlBuilder.append('(');
                    combinedExpression.buildSql(sqlBuilder, parameters, databaseType);
                    sqlBuilder.append(')');
                    break;
                }
                case BITXOR: {
                    // Uses a XOR b = (a OR b) - (a AND b); with a = 6 and b = 3 that is 7 - 2 = 5.
                    // The nested BITOR is itself rewritten, so each operand is rendered three
                    // times: once in the addition and twice inside BITAND calls.
                    ScalarTermExpression termExpression1 = new ScalarTermExpression(expression1,
                                                                                    ScalarOperator.BITOR,
                                                                                    expression2);
                    ScalarTermExpression termExpression2 = new ScalarTermExpression(expression1,
                                                                                    ScalarOperator.BITAND,
                                                                                    expression2);
                    ScalarTermExpression combinedExpression = new ScalarTermExpression(termExpression1, ScalarOperator.SUBTRACTION, termExpression2);
                    sqlBuilder.append('(');
                    combinedExpression.buildSql(sqlBuilder, parameters, databaseType);
                    sqlBuilder.append(')');
                    break;
                }
                default:
                    // Reached only if specialOperatorList gains an operator that has no case
                    // above.
                    throw new IllegalStateException("Special Oracle operator not properly handled.");
            }
        } else {
            // The outer parentheses keep nested terms grouped as built, whatever the database's
            // operator precedence, so (a + b) * c stays as written.
            sqlBuilder.append('(');
            expression1.buildSql(sqlBuilder, parameters, databaseType);
            sqlBuilder.append(' ');
            operator.buildSql(sqlBuilder);
            sqlBuilder.append(' ');
            expression2.buildSql(sqlBuilder, parameters, databaseType);
            sqlBuilder.append(')');
        }
    }

    @Override
    void getColumnsInQuery(Set<Column> columnSet) {
        expression1.getColumnsInQuery(columnSet);
        expression2.getColumnsInQuery(columnSet);
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet) {
        expression1.getTablesInQuery(tableSet);
        expression2.getTablesInQuery(tableSet);
    }

    @Override
    public ScalarTermExpression copy() {
        return new ScalarTermExpression(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((expression1 == null) ? 0 : expression1.hashCode());
        result = prime * result + ((expression2 == null) ? 0 : expression2.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((specialOperatorList == null) ? 0 : specialOperatorList.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Needs ValueExpression's own equality first, then equal operands in the same positions
        // and the same operator, so a + b and b + a are not equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ScalarTermExpression other)) {
            return false;
        }
        if (expression1 == null) {
            if (other.expression1 != null) {
                return false;
            }
        } else if (!expression1.equals(other.expression1)) {
            return false;
        }
        if (expression2 == null) {
            if (other.expression2 != null) {
                return false;
            }
        } else if (!expression2.equals(other.expression2)) {
            return false;
        }
        if (operator != other.operator) {
            return false;
        }
        if (specialOperatorList == null) {
            if (other.specialOperatorList != null) {
                return false;
            }
        } else if (!specialOperatorList.equals(other.specialOperatorList)) {
            return false;
        }
        return true;
    }
}
