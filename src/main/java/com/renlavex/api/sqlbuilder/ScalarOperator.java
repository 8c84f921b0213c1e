/*
 * Maps each arithmetic and bitwise operator to the SQL token that ScalarTermExpression writes
 * between its two operands.
 */
package com.renlavex.api.sqlbuilder;

public enum ScalarOperator {
    MULTIPLICATION("*"),
    DIVISION("/"),
    ADDITION("+"),
    SUBTRACTION("-"),
    BITAND("&"),
    BITOR("|"),
    BITXOR("XOR");

    String sqlEquivalent;

    ScalarOperator(String sqlEquivalent) {
        this.sqlEquivalent = sqlEquivalent;
    }

    public void buildSql(StringBuilder sqlBuilder) {
        sqlBuilder.append(sqlEquivalent);
    }
}
