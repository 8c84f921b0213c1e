package com.renlavex.api.sqlbuilder;

/**
 * Comparison operators of a {@link TermExpression}; each carries the SQL text written between the
 * two operands.
 */
public enum Operator {
    EQUAL_TO("="),
    NOT_EQUAL_TO("!="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUAL_TO(">="),
    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL_TO("<="),
    LIKE("LIKE"),
    NOT_LIKE("NOT LIKE");

    String sqlEquivalent;

    Operator(String sqlEquivalent) {
        this.sqlEquivalent = sqlEquivalent;
    }

    /**
     * Only the operator text is appended, e.g. ">=" or "NOT LIKE". The operands are written by the
     * caller.
     */
    public void buildSql(StringBuilder sqlBuilder) {
        sqlBuilder.append(sqlEquivalent);
    }
}
