/*
 * A ColumnInExpression renders a column IN condition from either a fixed value list or a
 * sub-query, and writes NOT before IN when the inherited negated flag is set. A value list on
 * MySQL, and any sub-query, go inside plain parentheses. A value list on any other database type
 * becomes a UNION of SELECTs over Oracle's SYS collection types, in chunks of at most 999 values,
 * each chunk carrying a CARDINALITY hint. The copy constructor, equals and hashCode cover both the
 * value array and the sub-query.
 */
package com.renlavex.api.sqlbuilder;

import java.util.Arrays;
import java.util.List;

@Deprecated
public class ColumnInExpression extends ColumnExpression {
    /**
     * Each constructor sets only one of these two fields and leaves the other null.
     */
    RawValueExpression[] rawValueExpressionArray;
    SqlBuilder subQuery;

    ColumnInExpression(Column column, Object... values) {
        super(column);
        // An empty or null list is rejected here, so the Oracle path can safely read the first
        // element to choose the list type.
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("No values specified for IN clause.");
        }

        rawValueExpressionArray = new RawValueExpression[values.length];
        for (int i = 0; i < values.length; i++) {
            rawValueExpressionArray[i] = new RawValueExpression(values[i]);
        }
    }

    ColumnInExpression(Column column, SqlBuilder sqlBuilder) {
        super(column);
        if (sqlBuilder == null) {
            throw new IllegalArgumentException("No subquery specified for IN clause.");
        }

        this.subQuery = sqlBuilder;
    }

    ColumnInExpression(ColumnInExpression columnInExpression) {
        // Each raw value is rebuilt through the RawValueExpression copy constructor, and the
        // sub-query through the SqlBuilder copy constructor, so the copy holds new wrapper
        // objects.
        super(columnInExpression);

        if (columnInExpression.rawValueExpressionArray != null) {
            this.rawValueExpressionArray = new RawValueExpression[columnInExpression.rawValueExpressionArray.length];
            for (int i = 0; i < this.rawValueExpressionArray.length; i++) {
                this.rawValueExpressionArray[i] = new RawValueExpression(columnInExpression.rawValueExpressionArray[i]);
            }
        } else if (columnInExpression.subQuery != null) {
            this.subQuery = new SqlBuilder(columnInExpression.subQuery);
        }
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        // The column is written without its alias or aggregate, so a column marked with MAX still
        // renders as the bare qualified name.
        column.buildSqlWithoutAlias(sqlBuilder);
        if (negated) {
            sqlBuilder.append(" NOT");
        }
        sqlBuilder.append(" IN ");

        // MySQL gets a plain IN list, and every database type a plain sub-query; a value list on
        // any other database type takes the Oracle collection form.
        if (databaseType.equals(SqlBuilder.DatabaseType.MYSQL) || subQuery != null) {
            sqlBuilder.append('(');
            if (rawValueExpressionArray != null && rawValueExpressionArray.length > 0) {
                boolean isFirst = true;
                for (RawValueExpression rawValueExpression : rawValueExpressionArray) {
                    if (!isFirst) {
                        sqlBuilder.append(", ");
                    }
                    isFirst = false;
                    rawValueExpression.buildSql(sqlBuilder, parameters, databaseType);
                }
            } else if (subQuery != null) {
                subQuery.buildSql(sqlBuilder, parameters, databaseType);
            } else {
                throw new IllegalArgumentException("No items specified for IN clause.");
            }
            sqlBuilder.append(')');
        } else {
            addOracleListClause(column.getColumnStringWithoutAlias(), rawValueExpressionArray, sqlBuilder, parameters);
        }
    }

    /**
     * Example with three numbers: it writes (SELECT, a hint, then COLUMN_VALUE FROM
     * TABLE(SYS.ODCINUMBERLIST(v1,v2,v3)) TEMP1), where each value is written by its own buildSql
     * for Oracle and may add to parameters.
     */
    private static void addOracleListClause(String fieldName, RawValueExpression[] rawValueExpressionArray,
                                            StringBuilder sqlBuilder, List<Object> parameters) {
        boolean isNumeric = false;
        // The list type is chosen from the first element alone, so a list that starts with a
        // Number uses the number list for every element.
        if (rawValueExpressionArray.length > 0 && rawValueExpressionArray[0].rawValue instanceof Number) {
            isNumeric = true;
        }

        String oracleDynamicTable = "ODCIVARCHAR2LIST";
        if (isNumeric) {
            oracleDynamicTable = "ODCINUMBERLIST";
        }

        int itemNumber = 0;
        sqlBuilder.append(" (SELECT ");
        int tempTableNumber = 1;
        appendCardinalityHint(sqlBuilder, rawValueExpressionArray.length, itemNumber, tempTableNumber);
        sqlBuilder.append("COLUMN_VALUE FROM TABLE(SYS."+oracleDynamicTable+"(");
        for (RawValueExpression value : rawValueExpressionArray) {
            if (itemNumber > 0) {
                // At item 999, 1998 and so on, the current chunk closes with its TEMP name and a
                // new UNION SELECT opens, so no single TABLE call holds more than 999 values.
                if (itemNumber % 999 == 0) {
                    sqlBuilder.append(")) TEMP").append(tempTableNumber++);
                    sqlBuilder.append(" UNION ");
                    sqlBuilder.append("SELECT ");
                    appendCardinalityHint(sqlBuilder, rawValueExpressionArray.length, itemNumber, tempTableNumber);
                    sqlBuilder.append("COLUMN_VALUE FROM TABLE(SYS."+oracleDynamicTable+"(");
                } else {
                    sqlBuilder.append(",");
                }
            }
            value.buildSql(sqlBuilder,parameters,SqlBuilder.DatabaseType.ORACLE);
            itemNumber++;
        }

        // This closes the last chunk and the parenthesis opened before the first SELECT.
        sqlBuilder.append(")) TEMP").append(tempTableNumber++).append(")");
    }

    private static void appendCardinalityHint(StringBuilder sqlBuilder, int listSize, int itemNumber, int tempTableNumber) {
        // Every full 999 chunk gets a hint of 999, and the chunk past them gets the remaining
        // count. With 2500 values tempTableCount is 2, so TEMP1 and TEMP2 get 999 and TEMP3,
        // opened at item 1998, gets 2500 - 1998 = 502. With 5 values the count is 0, so TEMP1 gets
        // 5.
        int tempTableCount = listSize / 999;
        int cardinality = 999;
        if (tempTableNumber > tempTableCount) {
            cardinality = listSize - itemNumber;
        }
        sqlBuilder.append("/*+ CARDINALITY(TEMP").append(tempTableNumber).append(", ").append(cardinality).append(")*/");
    }

    @Override
    public ColumnInExpression copy() {
        return new ColumnInExpression(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + Arrays.hashCode(rawValueExpressionArray);
        result = prime * result + ((subQuery == null) ? 0 : subQuery.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        // The inherited comparison runs first, then the value arrays are compared element by
        // element through RawValueExpression.equals, then the sub-queries.
        if (!super.equals(obj)) {
            return false;
        }

        if (!(obj instanceof ColumnInExpression)) {
            return false;
        }

        ColumnInExpression other = (ColumnInExpression) obj;

        if (!Arrays.equals(rawValueExpressionArray, other.rawValueExpressionArray)) {
            return false;
        }

        if (subQuery == null) {
            if (other.subQuery != null) {
                return false;
            }
        } else if (!subQuery.equals(other.subQuery)) {
            return false;
        }

        return true;
    }
}
