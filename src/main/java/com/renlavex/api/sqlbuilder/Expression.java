package com.renlavex.api.sqlbuilder;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * A node of a SQL condition tree. Conditions are combined with {@link #and(Expression)},
 * {@link #or(Expression)} and {@link #not(Expression)}; values are always written as '?' and
 * appended to the parameter list, never into the SQL text.
 */
public abstract class Expression implements Serializable {
    /**
     * Set by {@link #not(Expression)}; each subclass writes its own negated form, such as NOT IN,
     * IS NOT NULL or != for a sub-query comparison.
     */
    protected boolean negated = false;

    Expression() {
    }

    Expression(Expression expression) {
        this.negated = expression.negated;
    }

    /**
     * @return A new expression that holds when both this and the given expression hold; neither
     * operand is copied.
     */
    public Expression and(Expression expression) {
        // The operands are referenced, not copied. A later not() on either operand changes this
        // combined expression too.
        return new LogicalExpression(this, "AND", expression);
    }

    /**
     * @return A new expression that holds when this or the given expression holds; neither operand
     * is copied.
     */
    public Expression or(Expression expression) {
        return new LogicalExpression(this, "OR", expression);
    }

    /**
     * Negates the given expression in place and returns it, so negating twice restores it.
     */
    public static Expression not(Expression expression) {
        // This flips the flag on the object itself. Every tree that already holds this object
        // renders the new form.
        expression.negated = !expression.negated;
        return expression;
    }

    /**
     * Appends the SQL for this expression to the given builder.
     *
     * @param sqlBuilder The current sql string being built.
     * @param parameters The parameters in first to last order.
     * @param databaseType Database type, specifies which database should build the SQL.
     */
    abstract void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType);

    /**
     * @return The SQL text of this expression alone; its placeholder values are appended to the
     * given parameters in the order they appear in the text.
     */
    public String buildExpressionSql(List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
        // The builder is fresh, but parameters is only appended to, so earlier values in the list
        // keep their positions.
        StringBuilder sqlBuilder = new StringBuilder();
        buildSql(sqlBuilder, parameters, databaseType);
        return sqlBuilder.toString();
    }

    abstract void getColumnsInQuery(Set<Column> columnSet);

    abstract void getTablesInQuery(Set<Table> tableSet);

    /**
     * @return A deep copy of this expression.
     */
    abstract Expression copy();

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (negated ? 1231 : 1237);
        return result;
    }

    /**
     * Only expressions of the same class with the same negation are equal; subclasses compare
     * their own fields after calling this.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This compares exact classes, not instanceof. A subclass instance is never equal to its
        // parent, and the casts in the subclasses' equals cannot fail once this returns true.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Expression other = (Expression) obj;
        return negated == other.negated;
    }

    /**
     * Two conditions joined by AND or OR. Always parenthesised, so nesting keeps its grouping.
     */
    static final class LogicalExpression extends Expression {
        Expression expression1;
        String conjunction;
        Expression expression2;

        LogicalExpression(Expression expression1, String conjunction, Expression expression2) {
            this.expression1 = expression1;
            this.conjunction = conjunction;
            this.expression2 = expression2;
        }

        LogicalExpression(LogicalExpression logicalExpression) {
            super(logicalExpression);
            // Both operands are copied through copy(), so this copy shares no sub-tree with the
            // source.
            this.expression1 = logicalExpression.expression1.copy();
            this.conjunction = logicalExpression.conjunction;
            this.expression2 = logicalExpression.expression2.copy();
        }

        @Override
        void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType) {
            // NOT goes outside the parentheses and negates the whole group, e.g. NOT (a = ? AND b
            // = ?).
            if (negated) {
                sqlBuilder.append("NOT ");
            }
            // The parentheses keep nesting intact: a.and(b.or(c)) renders as (a AND (b OR c)).
            sqlBuilder.append('(');
            // The left operand is rendered first so the parameters are added in the same order as
            // their '?' placeholders.
            expression1.buildSql(sqlBuilder, parameters, databaseType);
            sqlBuilder.append(' ').append(conjunction).append(' ');
            expression2.buildSql(sqlBuilder, parameters, databaseType);
            sqlBuilder.append(')');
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
        LogicalExpression copy() {
            return new LogicalExpression(this);
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = super.hashCode();
            result = prime * result + ((expression1 == null) ? 0 : expression1.hashCode());
            result = prime * result + ((conjunction == null) ? 0 : conjunction.hashCode());
            result = prime * result + ((expression2 == null) ? 0 : expression2.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            // This also checks the class, so the cast below holds.
            if (!super.equals(obj)) {
                return false;
            }
            LogicalExpression other = (LogicalExpression) obj;
            if (expression1 == null) {
                if (other.expression1 != null) {
                    return false;
                }
            } else if (!expression1.equals(other.expression1)) {
                return false;
            }
            if (conjunction == null) {
                if (other.conjunction != null) {
                    return false;
                }
            } else if (!conjunction.equals(other.conjunction)) {
                return false;
            }
            if (expression2 == null) {
                if (other.expression2 != null) {
                    return false;
                }
            } else if (!expression2.equals(other.expression2)) {
                return false;
            }
            return true;
        }
    }
}
