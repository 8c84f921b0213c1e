/*
 * Renders a regular-expression match condition. The tested value is written first and the pattern
 * last, so the value's bound parameters are added to the list before the pattern's. Copying
 * duplicates both operands. The column and table collectors visit only the tested value.
 */
package com.renlavex.api.sqlbuilder;

import java.util.List;
import java.util.Set;

/**
 * Matches a value against a regular expression, which is bound as a parameter: REGEXP_LIKE(x, ?)
 * on Oracle, x REGEXP ? on every other database type.
 */
public final class RegexExpression extends Expression {
    ValueExpression valueExpression;
    /**
     * The pattern is held as a RawValueExpression so it renders as '?' and is bound like any other
     * parameter.
     */
    RawValueExpression sqlRegex;

    RegexExpression(ValueExpression valueExpression, String sqlRegex) {
        this.valueExpression = valueExpression;
        this.sqlRegex = new RawValueExpression(sqlRegex);
    }

    RegexExpression(RegexExpression regexExpression) {
        super(regexExpression);
        this.valueExpression = regexExpression.valueExpression.copy();
        // The copy shares the pattern string itself, not a duplicate of it.
        this.sqlRegex = regexExpression.sqlRegex.copy();
    }

    @Override
    void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        // Negation goes in a different place per dialect. Oracle gives NOT REGEXP_LIKE(x, ?),
        // while other databases give x NOT REGEXP ?.
        if (databaseType == SqlBuilder.DatabaseType.ORACLE) {
            if (negated) {
                sqlBuilder.append("NOT ");
            }
            sqlBuilder.append("REGEXP_LIKE(");
            valueExpression.buildSql(sqlBuilder, parameters, databaseType);
            sqlBuilder.append(", ");
            // The pattern is rendered after the value, keeping the parameter order the same as the
            // '?' order in the text.
            sqlRegex.buildSql(sqlBuilder, parameters, databaseType);
            sqlBuilder.append(')');
        } else {
            valueExpression.buildSql(sqlBuilder, parameters, databaseType);
            if (negated) {
                sqlBuilder.append(" NOT");
            }
            sqlBuilder.append(" REGEXP ");
            sqlRegex.buildSql(sqlBuilder, parameters, databaseType);
        }
    }

    @Override
    void getColumnsInQuery(Set<Column> columnSet) {
        // The pattern is skipped here because a bound value contributes no columns or tables.
        valueExpression.getColumnsInQuery(columnSet);
    }

    @Override
    void getTablesInQuery(Set<Table> tableSet) {
        valueExpression.getTablesInQuery(tableSet);
    }

    @Override
    public RegexExpression copy() {
        return new RegexExpression(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((valueExpression == null) ? 0 : valueExpression.hashCode());
        result = prime * result + ((sqlRegex == null) ? 0 : sqlRegex.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals already rejects objects of another class, so the cast below cannot fail.
        if (!super.equals(obj)) {
            return false;
        }
        RegexExpression other = (RegexExpression) obj;
        if (valueExpression == null) {
            if (other.valueExpression != null) {
                return false;
            }
        } else if (!valueExpression.equals(other.valueExpression)) {
            return false;
        }
        if (sqlRegex == null) {
            if (other.sqlRegex != null) {
                return false;
            }
        } else if (!sqlRegex.equals(other.sqlRegex)) {
            return false;
        }
        return true;
    }
}
