package com.renlavex.api.sqlbuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factories that wrap columns, raw values or nested function expressions into
 * ScalarFunctionExpression nodes; SQL text is produced only later, when the expression is built
 * for a database type.
 */
public class Scalar {
    /**
     * The constant name is written verbatim as the SQL function name, so renaming a constant
     * changes the generated SQL.
     */
    enum ScalarFunction {
        SUBSTR,
        CONCAT,
        LENGTH,
        TRIM,
        POSITION,
        UPPER,
        LOWER,
        CURRENT_DATE,
        CAST,
        ASCII;

        /**
         * Writes only the name and the opening parenthesis; the caller appends the arguments and
         * the closing parenthesis.
         */
        public void buildSql(StringBuilder sqlBuilder) {
            sqlBuilder.append(this.name()).append('(');
        }
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing a substring function with the specified {@link Column} as a position base.
     *
     * @param column       {@link Column} to base the substring function on.
     * @param index        Starting position of the subString
     * @param stringLength Length of the subString
     * @return {@link ScalarFunctionExpression} representation of the substring function.
     */
    public static ScalarFunctionExpression substr(Column column, int index, int stringLength) {
        // Arguments stay in the order value, start, length, which is the order SUBSTR expects them
        // in the generated SQL.
        return new ScalarFunctionExpression(ScalarFunction.SUBSTR,
                                            new ColumnValueExpression(column),
                                            new RawValueExpression(index),
                                            new RawValueExpression(stringLength));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing a substring function with the specified String as a position base.
     *
     * @param stringValue  String value to base the substring function on.
     * @param index        Starting position of the subString
     * @param stringLength Length of the subString to return.
     * @return {@link ScalarFunctionExpression} representation of the substring function.
     */
    public static ScalarFunctionExpression substr(String stringValue, int index, int stringLength) {
        // The string goes in as a raw value, not as a column, so it is handled as data rather than
        // as a column reference.
        return new ScalarFunctionExpression(ScalarFunction.SUBSTR,
                                            new RawValueExpression(stringValue),
                                            new RawValueExpression(index),
                                            new RawValueExpression(stringLength));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing a substring function with the specified {@link ScalarFunctionExpression} as a position base.
     *
     * @param scalarExpression {@link ScalarFunctionExpression} to base the substring function on.
     * @param index        Starting position of the subString
     * @param stringLength Length of the subString to return.
     * @return {@link ScalarFunctionExpression} representation of the substring function.
     */
    public static ScalarFunctionExpression substr(ScalarFunctionExpression scalarExpression, int index, int stringLength) {
        // Nesting another function expression lets calls be chained, such as a substring of a
        // trimmed column.
        return new ScalarFunctionExpression(ScalarFunction.SUBSTR,
                                            scalarExpression,
                                            new RawValueExpression(index),
                                            new RawValueExpression(stringLength));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the concat function with the specified {@link Column}s as arguments.
     *
     * @param columns {@link Column} values to pass as arguments to the concat function.
     * @return {@link ScalarFunctionExpression} representation of the concat function with the specified {@link Column}s as arguments.
     */
    public static ScalarFunctionExpression concat(Column... columns) {
        // An empty argument list yields CONCAT() with no arguments, because nothing here rejects
        // it.
        ValueExpression[] expressions = new ValueExpression[columns.length];

        for (int i = 0; i < columns.length; i++) {
            expressions[i] = new ColumnValueExpression(columns[i]);
        }

        return new ScalarFunctionExpression(ScalarFunction.CONCAT, expressions);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the concat function with the specified {@link ValueExpression}s as arguments.
     *
     * @param valueExpression {@link ValueExpression} values to pass as arguments to the concat function.
     * @return {@link ScalarFunctionExpression} representation of the concat function with the specified {@link ValueExpression}s as arguments.
     */
    public static ScalarFunctionExpression concat(ValueExpression... valueExpression) {
        // The caller's array is passed straight through; the constructor copies its elements into
        // its own list.
        return new ScalarFunctionExpression(ScalarFunction.CONCAT, valueExpression);
    }

    /**
     * Wraps each column as an expression and then defers to the ValueExpression overload that
     * inserts the delimiter.
     */
    public static ScalarFunctionExpression concat(String delimiter, Column... columns) {
        ValueExpression[] expressions = new ValueExpression[columns.length];

        for (int i = 0; i < columns.length; i++) {
            expressions[i] = new ColumnValueExpression(columns[i]);
        }

        return concat(delimiter, expressions);
    }

    /**
     * Places the delimiter only between neighbouring values. For a, b, c this gives a, d, b, d, c,
     * five arguments. A single value gets no delimiter, and no values give an empty CONCAT.
     */
    public static ScalarFunctionExpression concat(String delimiter, ValueExpression... valueExpression) {

        boolean first = true;

        // The delimiter is inserted as a raw value between consecutive expressions.
        List<ValueExpression> expressionList = new ArrayList<>();
        for (ValueExpression expression : valueExpression) {
            // The first pass skips the delimiter, so none comes before the first value or after
            // the last.
            if (!first) {
                // A fresh raw value is created for each gap rather than one instance being shared.
                expressionList.add(RawValueExpression.create(delimiter));
            } else {
                first = false;
            }
            expressionList.add(expression);
        }


        // The delimiter entries become ordinary arguments, so on Oracle they are also joined with
        // || like the values.
        return new ScalarFunctionExpression(ScalarFunction.CONCAT,
                                            expressionList.toArray(new ValueExpression[expressionList.size()]));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the length function with the specified {@link Column} as
     * the base.
     *
     * @param column {@link Column} to return a length for.
     * @return {@link ScalarFunctionExpression} representation of the length function with the specified {@link Column}
     * as the base.
     */
    public static ScalarFunctionExpression length(Column column) {
        // LENGTH of a column reference.
        return new ScalarFunctionExpression(ScalarFunction.LENGTH, new ColumnValueExpression(column));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the length function with the specified String as
     * the base.
     *
     * @param stringValue String value to return a length for.
     * @return {@link ScalarFunctionExpression} representation of the length function with the specified String
     * as the base.
     */
    public static ScalarFunctionExpression length(String stringValue) {
        // The string is a raw value, so the length is taken of the literal, not of a column with
        // that name.
        return new ScalarFunctionExpression(ScalarFunction.LENGTH, new RawValueExpression(stringValue));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the length function with the specified {@link ScalarFunctionExpression} as
     * the base.
     *
     * @param scalarExpression {@link ScalarFunctionExpression} to return a length for.
     * @return {@link ScalarFunctionExpression} representation of the length function with the specified {@link ScalarFunctionExpression}
     * as the base.
     */
    public static ScalarFunctionExpression length(ScalarFunctionExpression scalarExpression) {
        return new ScalarFunctionExpression(ScalarFunction.LENGTH, scalarExpression);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the trim function with the specified {@link Column} as
     * the base.
     *
     * @param column {@link Column} to return a trim expression for.
     * @return {@link ScalarFunctionExpression} representation of the trim function with the specified {@link Column}
     * as the base.
     */
    public static ScalarFunctionExpression trim(Column column) {
        // Emits TRIM(column) with no TRIM options, so only the default trimming applies.
        return new ScalarFunctionExpression(ScalarFunction.TRIM, new ColumnValueExpression(column));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the trim function with the specified String as the base.
     *
     * @param stringValue String to return a trim expression for.
     * @return {@link ScalarFunctionExpression} representation of the trim function with the specified String as the base.
     */
    public static ScalarFunctionExpression trim(String stringValue) {
        return new ScalarFunctionExpression(ScalarFunction.TRIM, new RawValueExpression(stringValue));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the trim function with the specified {@link ScalarFunctionExpression} as the base.
     *
     * @param scalarExpression {@link ScalarFunctionExpression} to return a trim expression for.
     * @return {@link ScalarFunctionExpression} representation of the trim function with the specified {@link ScalarFunctionExpression} as the base.
     */
    public static ScalarFunctionExpression trim(ScalarFunctionExpression scalarExpression) {
        return new ScalarFunctionExpression(ScalarFunction.TRIM, scalarExpression);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the upper function with the specified {@link Column} as the base.
     *
     * @param column {@link Column} whose values will be passed as arguments to the upper function.
     * @return {@link ScalarFunctionExpression} representation of the upper function with the specified {@link Column} as the base.
     */
    public static ScalarFunctionExpression upper(Column column) {
        return new ScalarFunctionExpression(ScalarFunction.UPPER, new ColumnValueExpression(column));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the upper function with the specified String as the base.
     *
     * @param stringValue String whose value will be passed as an argument to the upper function.
     * @return {@link ScalarFunctionExpression} representation of the upper function with the specified String as the base.
     */
    public static ScalarFunctionExpression upper(String stringValue) {
        return new ScalarFunctionExpression(ScalarFunction.UPPER, new RawValueExpression(stringValue));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the upper function with the specified {@link ScalarFunctionExpression} as the base.
     *
     * @param scalarExpression {@link ScalarFunctionExpression} whose value will be passed as an argument to the upper function.
     * @return {@link ScalarFunctionExpression} representation of the upper function with the specified {@link ScalarFunctionExpression} as the base.
     */
    public static ScalarFunctionExpression upper(ScalarFunctionExpression scalarExpression) {
        return new ScalarFunctionExpression(ScalarFunction.UPPER, scalarExpression);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the lower function with the specified {@link Column} as the base.
     *
     * @param column {@link Column} whose values will be passed as arguments to the lower function.
     * @return {@link ScalarFunctionExpression} representation of the lower function with the specified {@link Column} as the base.
     */
    public static ScalarFunctionExpression lower(Column column) {
        return new ScalarFunctionExpression(ScalarFunction.LOWER, new ColumnValueExpression(column));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the lower function with the specified String as the base.
     *
     * @param stringValue String whose value will be passed as an argument to the lower function.
     * @return {@link ScalarFunctionExpression} representation of the lower function with the specified String as the base.
     */
    public static ScalarFunctionExpression lower(String stringValue) {
        return new ScalarFunctionExpression(ScalarFunction.LOWER, new RawValueExpression(stringValue));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the lower function with the specified {@link ScalarFunctionExpression} as the base.
     *
     * @param scalarExpression {@link ScalarFunctionExpression} whose value will be passed as an argument to the lower function.
     * @return {@link ScalarFunctionExpression} representation of the lower function with the specified {@link ScalarFunctionExpression} as the base.
     */
    public static ScalarFunctionExpression lower(ScalarFunctionExpression scalarExpression) {
        return new ScalarFunctionExpression(ScalarFunction.LOWER, scalarExpression);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the ascii function with the specified {@link Column} as the base.
     *
     * @param column {@link Column} whose values will be passed as arguments to the ascii function.
     * @return {@link ScalarFunctionExpression} representation of the ascii function with the specified {@link Column} as the base.
     */
    public static ScalarFunctionExpression ascii(Column column) {
        return new ScalarFunctionExpression(ScalarFunction.ASCII, new ColumnValueExpression(column));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the ascii function with the specified String as the base.
     *
     * @param stringValue String whose value will be passed as an argument to the ascii function.
     * @return {@link ScalarFunctionExpression} representation of the ascii function with the specified String as the base.
     */
    public static ScalarFunctionExpression ascii(String stringValue) {
        return new ScalarFunctionExpression(ScalarFunction.ASCII, new RawValueExpression(stringValue));
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the ascii function with the specified {@link ScalarFunctionExpression} as the base.
     *
     * @param scalarExpression {@link ScalarFunctionExpression} whose value will be passed as an argument to the ascii function.
     * @return {@link ScalarFunctionExpression} representation of the ascii function with the specified {@link ScalarFunctionExpression} as the base.
     */
    public static ScalarFunctionExpression ascii(ScalarFunctionExpression scalarExpression) {
        return new ScalarFunctionExpression(ScalarFunction.ASCII, scalarExpression);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the current_date function.
     *
     * @return {@link ScalarFunctionExpression} representation of the current_date function.
     */
    public static ScalarFunctionExpression current_date() {
        // Built with no arguments, so this renders as CURRENT_DATE() with empty parentheses.
        return new ScalarFunctionExpression(ScalarFunction.CURRENT_DATE);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the cast function with the specified {@link Column} as the base.
     *
     * @param column        {@link Column} whose values will be passed as arguments to the cast function.
     * @param sqlColumnType SQL data type to cast to.
     * @return {@link ScalarFunctionExpression} representation of the cast function with the specified {@link Column} as the base.
     */
    public static ScalarFunctionExpression cast(Column column, SqlColumnTypeExpression sqlColumnType) {
        // Must call the ValueExpression overload explicitly; otherwise the Object overload would
        // capture the column as a raw value.
        return cast(new ColumnValueExpression(column), sqlColumnType);
    }

    /**
     * Returns a {@link ScalarFunctionExpression} representing the cast function with the specified value as the base.
     *
     * @param value         Value to pass to the cast function.
     * @param sqlColumnType SQL data type to cast to.
     * @return {@link ScalarFunctionExpression} representation of the cast function with the specified value as the base.
     */
    public static ScalarFunctionExpression cast(Object value, SqlColumnTypeExpression sqlColumnType) {
        // Any object is wrapped as a raw value, including a Column passed under the static type
        // Object.
        return cast(new RawValueExpression(value), sqlColumnType);
    }

    /**
     * Private so that callers go through the column or value overloads. Exactly two arguments,
     * which the builder joins with AS.
     */
    private static ScalarFunctionExpression cast(ValueExpression valueExpression, SqlColumnTypeExpression sqlColumnType) {
        // The argument order, value before type, produces CAST(value AS type).
        return new ScalarFunctionExpression(ScalarFunction.CAST, valueExpression, sqlColumnType);
    }
}
