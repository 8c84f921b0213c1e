package com.renlavex.api.sqlbuilder;

/**
 * An expression that stands for a value (a column, a bound parameter, a function or arithmetic
 * result) and can be compared or combined further, like a {@link Column}.
 */
public abstract class ValueExpression extends Expression {

    ValueExpression() {
    }

    ValueExpression(ValueExpression valueExpression) {
        super(valueExpression);
    }

    /**
     * Same routing as {@link Column#equalTo(Object)}: a SqlBuilder becomes a sub-query comparison,
     * any other value is bound as a parameter.
     */
    public Expression equalTo(Object value) {
        // A SqlBuilder argument becomes a sub-query comparison. Anything else, including null, is
        // bound as a '?' parameter.
        if (value instanceof SqlBuilder) {
            return new SubQueryExpression(this, (SqlBuilder) value);
        }

        return new TermExpression(this, Operator.EQUAL_TO, new RawValueExpression(value));
    }

    public ScalarTermExpression bitAnd(Object value) {
        // The result is itself a value expression, so it can be compared further.
        return new ScalarTermExpression(this, ScalarOperator.BITAND, new RawValueExpression(value));
    }

    @Override
    abstract ValueExpression copy();
}
