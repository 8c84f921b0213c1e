/*
 * Holds a column type as a base kind, a size limit and an optional scale, made only through the
 * three static factories, and writes it as a type name for the database chosen in buildSql. MYSQL
 * and ORACLE each have their own rules for sizes and fallbacks, and any other database type
 * throws. It writes no parameters and adds no columns or tables. Equality and hashing combine the
 * superclass state with the kind, limit and scale.
 */
package com.renlavex.api.sqlbuilder;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A text value expression specific to column definition statements.
 *
 */
public class SqlColumnTypeExpression extends ValueExpression
{
    public enum ColumnBaseType
    {
        INTEGER,
        DOUBLE,
        TEXT
    }
    
    private final ColumnBaseType columnBaseType;
    /**
     * Maximum digits for INTEGER and DOUBLE, or maximum characters for TEXT; the factories always
     * supply a value, and the checks below decide what zero or a negative limit means.
     */
    private final Integer valueLimit;
    /**
     * Number of digits after the decimal point, set only through ofDecimal; when null, only the
     * limit is written inside the parentheses.
     */
    private final Short scale;
    
    public static SqlColumnTypeExpression ofInteger(int maxDigits)
    {
        return new SqlColumnTypeExpression(ColumnBaseType.INTEGER, maxDigits, null);
    }
    
    /**
     * The scale may be null, which gives a type with a precision but no scale.
     */
    public static SqlColumnTypeExpression ofDecimal(int maxDigits, Short scale)
    {
        return new SqlColumnTypeExpression(ColumnBaseType.DOUBLE, maxDigits, scale);
    }

    public static SqlColumnTypeExpression ofText(int maxChars)
    {
        return new SqlColumnTypeExpression(ColumnBaseType.TEXT, maxChars, null);
    }

    private SqlColumnTypeExpression(ColumnBaseType columnBaseType, Integer valueLimit, Short scale)
    {
        this.columnBaseType = columnBaseType;
        this.valueLimit = valueLimit;
        this.scale = scale;
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType)
    {
        if (databaseType == SqlBuilder.DatabaseType.MYSQL) {
            buildMySQL(sqlBuilder, parameters);
        } else if (databaseType == SqlBuilder.DatabaseType.ORACLE) {
            buildOracle(sqlBuilder, parameters);
        } else {
            throw new UnsupportedOperationException("Unsupported data base type: " + databaseType);
        }
    }
    
    private void buildOracle(StringBuilder sqlBuilder, List<Object> parameters)
    {
        String sqlType;
        if (columnBaseType == ColumnBaseType.INTEGER) {
            // Oracle needs a positive precision for integers, so ofInteger(0) throws here, while
            // ofInteger(10) gives NUMBER(10).
            if (valueLimit == null || valueLimit <= 0) {
                throw new UnsupportedOperationException("When " + ColumnBaseType.INTEGER + " is selected, value limit must be positive.");
            }
            sqlType = "NUMBER(" + valueLimit + ")";
        } else if (columnBaseType == ColumnBaseType.DOUBLE) {
            if (valueLimit == null || valueLimit < 0) {
                throw new UnsupportedOperationException("When " + ColumnBaseType.DOUBLE + " is selected, value limit must be non-negative.");
            }
            sqlType = "NUMBER";
            // A limit of zero gives a bare NUMBER; ofDecimal(12, (short) 2) gives NUMBER(12, 2),
            // and ofDecimal(12, null) gives NUMBER(12).
            if (valueLimit > 0) {
                if (scale == null) {
                    sqlType += "(" + valueLimit + ")";
                } else {
                    sqlType += "(" + valueLimit + ", " + scale + ")";
                }
            }
        } else if (columnBaseType == ColumnBaseType.TEXT) {
            if (valueLimit == null || valueLimit <= 0) {
                throw new UnsupportedOperationException("When " + ColumnBaseType.TEXT + " is selected, value limit must be positive.");
            }
            // Up to 4000 characters gives VARCHAR2; ofText(4000) gives VARCHAR2(4000), but
            // ofText(4001) gives CLOB.
            if (valueLimit <= 4000) {
                sqlType = "VARCHAR2(" + valueLimit + ")";
            } else {
                sqlType = "CLOB";
            }
        } else {
            throw new UnsupportedOperationException("Unsupported column base type: " + columnBaseType + " for Oracle DBMS");
        }
        sqlBuilder.append(sqlType);
    }
    
    private void buildMySQL(StringBuilder sqlBuilder, List<Object> parameters)
    {
        String sqlType;
        if (columnBaseType == ColumnBaseType.INTEGER) {
            // The limit is not read for MySQL integers, so ofInteger(5) and ofInteger(18) both
            // give SIGNED.
            sqlType = "SIGNED";
        } else if (columnBaseType == ColumnBaseType.DOUBLE) {
            // MySQL does not throw on a non-positive limit; ofDecimal(0, null) falls back to
            // DOUBLE, and ofDecimal(12, (short) 2) gives DECIMAL(12,2), with no space after the
            // comma, unlike the Oracle form.
            if (valueLimit == null || valueLimit <= 0) {
                sqlType = "DOUBLE";
            } else {
                if (scale == null) {
                    sqlType = "DECIMAL(" + valueLimit + ")";
                } else {
                    sqlType = "DECIMAL(" + valueLimit + "," + scale + ")";
                }
            }
        } else if (columnBaseType == ColumnBaseType.TEXT) {
            // A non-positive limit gives a bare CHAR; ofText(20) gives CHAR(20).
            if (valueLimit == null || valueLimit <= 0) {
                sqlType = "CHAR";
            } else {
                sqlType = "CHAR(" + valueLimit + ")";
            }
        } else {
            throw new UnsupportedOperationException("Unsupported column base type: " + columnBaseType + " for MySQL DBMS");
        }
        sqlBuilder.append(sqlType);
    }
    
    /**
     * A type name refers to no column or table, so the given set is left unchanged.
     */
    @Override
    void getColumnsInQuery(Set<Column> columnSet)
    {
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet)
    {
    }

    @Override
    ValueExpression copy()
    {
        // Builds a new instance from the same kind, limit and scale; the boxed Integer and Short
        // are immutable, so sharing them is harmless.
        return new SqlColumnTypeExpression(columnBaseType, valueLimit, scale);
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
        // The superclass state must also match before the kind, limit and scale are compared by
        // value.
        if (!super.equals(o))
        {
            return false;
        }
        SqlColumnTypeExpression that = (SqlColumnTypeExpression) o;
        return columnBaseType == that.columnBaseType && Objects.equals(valueLimit, that.valueLimit)
                && Objects.equals(scale, that.scale);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(super.hashCode(), columnBaseType, valueLimit, scale);
    }

}
