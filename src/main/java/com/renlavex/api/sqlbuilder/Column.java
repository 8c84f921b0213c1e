/*
 * A Column is one column reference in a generated query: an optional table, a column name, an
 * optional alias and an optional aggregate set through Aggregate. buildSql writes its SQL text by
 * qualifying the upper-cased name with the table's query alias, wrapping it in the aggregate call
 * and adding AS with the upper-cased alias. The static getColumns overloads build column arrays
 * from names or field definitions. The comparison, bitwise and arithmetic methods put this column,
 * wrapped in a ColumnValueExpression, on the left of a new expression. Equality and hashing ignore
 * case in the name and alias.
 */
package com.renlavex.api.sqlbuilder;

import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.DataFieldDefinitions;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Column implements Serializable {
    /**
     * A null table means the column is written unqualified, with no prefix and no dot.
     */
    Table table;
    String columnName;
    /**
     * A null or blank alias means no AS clause is written; a set alias is always written
     * upper-cased.
     */
    String alias;
    /**
     * Null means a plain column. The Aggregate helpers set this through setAggregate on the same
     * instance they return.
     */
    Aggregate.AggregateFunction aggregateFunction = null;

    public Column(Table table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    /**
     * Copy constructor: the table, if any, is copied through its own copy constructor, while the
     * aggregate enum value is shared as is.
     */
    Column(Column column) {
        this.table = column.table != null ? new Table(column.table) : null;
        this.columnName = column.columnName;
        this.alias = column.alias;

        if (column.aggregateFunction != null) {
            this.aggregateFunction = column.aggregateFunction;
        }
    }

    public Column as(String alias) {
        // A blank alias skips the check and is stored, and the render methods treat it as no
        // alias. Any other alias may hold only letters, digits or underscores, because it is
        // written straight into the SQL text. The method returns this so calls can chain.
        if (StringHelper.isNotBlank(alias) && !StringHelper.isAlphanumericOrUnderscore(alias)) {
            throw new IllegalArgumentException(
                    "Only strings containing alphanumeric characters or underscores can be used as alias names.");
        }

        this.alias = alias;
        return this;
    }

    /**
     * This replaces any earlier function rather than nesting it. Aggregate.max(Aggregate.count(c))
     * leaves MAX set and renders MAX(...), not MAX(COUNT(...)).
     */
    void setAggregate(Aggregate.AggregateFunction function) {
        this.aggregateFunction = function;
    }

    /**
     * Return an array of columns for the table and names passed.
     * @param table table
     * @param columnNames column names
     * @return column array
     */
    public static Column[] getColumns(Table table, String... columnNames) {
        // An empty name list gives an empty array. Every column refers to the same table instance
        // that was passed in.
        Column[] columns = new Column[columnNames.length];

        for (int i = 0; i < columnNames.length; i++) {
            columns[i] = new Column(table, columnNames[i]);
        }
        return columns;
    }

    /**
     * Return an array of columns for the DataFieldDefinitions passed.
     *
     * @param dataFieldDefinitions dataFieldDefinitions
     * @return column array
     */
    @Deprecated
    public static Column[] getColumns(DataFieldDefinitions dataFieldDefinitions) {
        List<DataFieldDefinition> dataFieldDefinitionList = dataFieldDefinitions.getDataFieldDefinitionList();
        List<Column> columnList = new ArrayList<>();
        // One Table built from the data type name is shared by all the returned columns.
        Table table = new Table(dataFieldDefinitions.getDataTypeName());

        for (DataFieldDefinition dataFieldDefinition : dataFieldDefinitionList) {
            // ACTION and MULTIPARENTLINK fields have no column in the record table
            if (dataFieldDefinition.dataFieldType == DataFieldDefinition.ACTION
                    || dataFieldDefinition.dataFieldType == DataFieldDefinition.MULTIPARENTLINK) {
                continue;
            }

            columnList.add(new Column(table, dataFieldDefinition.dataFieldName));
        }

        return columnList.toArray(new Column[columnList.size()]);
    }

    /**
     * Return an array of columns for the VeloxFieldDefinition passed.
     *
     * @param dataTypeName              dataTypeName
     * @param veloxFieldDefinitionList  veloxFieldDefinitionList
     * @return column array
     */
    public static Column[] getColumns(String dataTypeName, List<VeloxFieldDefinition<?>> veloxFieldDefinitionList) {
        List<Column> columnList = new ArrayList<>();
        Table table = new Table(dataTypeName);

        // A field can give several columns, one per entry in its column name list, or none when
        // its type is not stored in the record table. Output order follows the field list and then
        // each field's column names.
        for (int i = 0; i < veloxFieldDefinitionList.size(); i++) {
            VeloxFieldDefinition<?> veloxFieldDefinition = veloxFieldDefinitionList.get(i);

            if (veloxFieldDefinition.getDataFieldType().isInRecordTable()) {
                List<String> columnNameList = veloxFieldDefinition.getColumnNameList();
                for (String columnName : columnNameList) {
                    columnList.add(new Column(table, columnName));
                }
            }
        }

        return columnList.toArray(new Column[columnList.size()]);
    }

    /**
     * Return an array of columns for the VeloxFieldDefinition passed.
     *
     * @param table                     table
     * @param veloxFieldDefinitionList  veloxFieldDefinitionList
     * @return column array
     */
    public static Column[] getColumns(Table table, List<VeloxFieldDefinition<?>> veloxFieldDefinitionList) {
        // This works the same as the data type name overload, but all columns share the caller's
        // table instance.
        List<Column> columnList = new ArrayList<>();

        for (int i = 0; i < veloxFieldDefinitionList.size(); i++) {
            VeloxFieldDefinition<?> veloxFieldDefinition = veloxFieldDefinitionList.get(i);

            if (veloxFieldDefinition.getDataFieldType().isInRecordTable()) {
                List<String> columnNameList = veloxFieldDefinition.getColumnNameList();
                for (String columnName : columnNameList) {
                    columnList.add(new Column(table, columnName));
                }
            }
        }

        return columnList.toArray(new Column[columnList.size()]);
    }

    /**
     * Example: with column name, a table whose query alias is T, MAX set and alias mx, the result
     * is MAX(T.NAME) AS MX; with COUNT_DISTINCT and no alias it is COUNT(DISTINCT T.NAME). The
     * aggregate's opening text and closing parenthesis must bracket the bare column, and the alias
     * comes last, outside the call.
     */
    public void buildSql(StringBuilder sqlBuilder) {
        if (aggregateFunction != null) {
            aggregateFunction.buildSql(sqlBuilder);
        }
        buildSqlWithoutAlias(sqlBuilder);
        if (aggregateFunction != null) {
            sqlBuilder.append(')');
        }

        if (!StringHelper.isBlank(alias)) {
            sqlBuilder.append(" AS ").append(alias.toUpperCase());
        }
    }

    /**
     * Writes only the qualified column, with neither the aggregate nor the alias, so callers get
     * the raw column even when an aggregate is set.
     */
    public void buildSqlWithoutAlias(StringBuilder sqlBuilder) {
        sqlBuilder.append(getColumnStringWithoutAlias());
    }

    /**
     * Refers to the column by its output name: the upper-cased alias if one is set, otherwise the
     * qualified column as buildSqlWithoutAlias writes it.
     */
    public void buildAlias(StringBuilder sqlBuilder) {
        if (StringHelper.isBlank(alias)) {
            buildSqlWithoutAlias(sqlBuilder);
        } else {
            sqlBuilder.append(alias.toUpperCase());
        }
    }

    public String getColumnStringWithoutAlias() {
        StringBuilder sqlBuilder = new StringBuilder();

        // The qualifier comes from the table's getAliasForQuery, not its table name.
        if (table != null) {
            sqlBuilder.append(table.getAliasForQuery()).append('.');
        }

        sqlBuilder.append(columnName.toUpperCase());

        return sqlBuilder.toString();
    }

    public Table getTable() {
        return table;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * Falls back to the column name when the alias is blank, so the result is upper-case either
     * way. A null column name with a blank alias throws NullPointerException.
     */
    public String getColumnAlias() {
        String returnValue;
        if (StringHelper.isBlank(alias)) {
            returnValue = columnName;
        } else {
            returnValue = alias;
        }
        return returnValue.toUpperCase();
    }

    @Override
    public String toString() {
        // Builds a readable label, not SQL. Because getColumnAlias falls back to the column name,
        // hasAlias is true whenever the name is not blank. Example: a table named SAMPLE with no
        // alias and a column id with no alias gives SAMPLE.ID (SAMPLE.ID). With table alias s and
        // column alias x it gives s.X (SAMPLE.ID), and the table alias keeps its case.
        StringBuilder columnString = new StringBuilder();


        String colAlias = getColumnAlias();
        String tableAlias = table != null ? table.getAlias() : null;

        final boolean hasAlias = !StringHelper.isBlank(colAlias) || !StringHelper.isBlank(tableAlias);
        if (hasAlias) {
            if (!StringHelper.isBlank(tableAlias)) {
                columnString.append(tableAlias).append('.');
            } else if (table != null) {
                columnString.append(table.getTableName()).append('.');
            }

            if (!StringHelper.isBlank(colAlias)) {
                columnString.append(colAlias);
            } else {
                columnString.append(columnName.toUpperCase());
            }

            columnString.append(" (");
        }
        if (table != null) {
            columnString.append(table.getTableName()).append('.');
        }

        columnString.append(columnName.toUpperCase());

        if (hasAlias) {
            columnString.append(")");
        }

        return columnString.toString();
    }

    /**
     * Does this column match with a column in a sub or super query.
     * It matches if the column names match or if the alias of subColumn is not null
     * then the subColumn's alias must equal to the column name of this one.
     *
     * @param subColumn subColumn
     * @return does it match or not
     */
    public boolean matches(Column subColumn) {
        // Example: a column ID here matches a sub-query column RECORD_ID aliased id, but not a
        // column ID aliased other, because a non-null alias replaces the sub column's own name in
        // the comparison.
        if (subColumn.alias != null) {
            return this.columnName.equalsIgnoreCase(subColumn.alias);
        } else {
            return this.columnName.equalsIgnoreCase(subColumn.columnName);
        }
    }

    /**
     * Both IN forms build a ValueInExpression, and the notIn forms wrap that same expression in
     * Expression.not.
     */
    public Expression in(Object... values) {
        return new ValueInExpression(this, values);
    }

    public Expression in(SqlBuilder sqlBuilder) {
        return new ValueInExpression(this, sqlBuilder);
    }

    public Expression notIn(Object... values) {
        return Expression.not(new ValueInExpression(this, values));
    }

    public Expression notIn(SqlBuilder sqlBuilder) {
        return Expression.not(new ValueInExpression(this, sqlBuilder));
    }

    public Expression isNull() {
        // isNotNull negates this null test through Expression.not instead of using a separate
        // operator.
        return new ColumnIsNullExpression(this);
    }

    public Expression isNotNull() {
        return Expression.not(new ColumnIsNullExpression(this));
    }

    public Expression like(String value) {
        // The pattern string is passed as a raw value, so the caller must supply any % or _
        // wildcards.
        return new TermExpression(new ColumnValueExpression(this), Operator.LIKE, new RawValueExpression(value));
    }

    public Expression like(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LIKE, new ColumnValueExpression(column));
    }

    public Expression like(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LIKE, valueExpression);
    }

    public Expression notLike(String value) {
        return new TermExpression(new ColumnValueExpression(this), Operator.NOT_LIKE, new RawValueExpression(value));
    }

    public Expression notLike(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.NOT_LIKE, new ColumnValueExpression(column));
    }

    public Expression notLike(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.NOT_LIKE, valueExpression);
    }

    public Expression equalTo(SqlBuilder subQuery) {
        // Comparing to a sub-query builds a SubQueryExpression instead of an EQUAL_TO term.
        return new SubQueryExpression(new ColumnValueExpression(this), subQuery);
    }

    public Expression equalTo(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.EQUAL_TO, new ColumnValueExpression(column));
    }

    public Expression equalTo(Object value) {
        // A SqlBuilder passed with the static type Object is sent to the sub-query form here,
        // because Java picks the overload at compile time. Any other value is wrapped in a
        // RawValueExpression.
        if (value instanceof SqlBuilder) {
            return equalTo((SqlBuilder) value);
        }

        return new TermExpression(new ColumnValueExpression(this), Operator.EQUAL_TO, new RawValueExpression(value));
    }

    public Expression equalTo(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.EQUAL_TO, valueExpression);
    }

    public Expression notEqualTo(SqlBuilder subQuery) {
        // The sub-query form negates through Expression.not, while the column and value forms use
        // the NOT_EQUAL_TO operator.
        return Expression.not(new SubQueryExpression(new ColumnValueExpression(this), subQuery));
    }

    public Expression notEqualTo(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.NOT_EQUAL_TO, new ColumnValueExpression(column));
    }

    public Expression notEqualTo(Object value) {
        // This uses the same run-time routing as equalTo(Object), so a SqlBuilder ends up in the
        // negated sub-query form.
        if (value instanceof SqlBuilder) {
            return notEqualTo((SqlBuilder) value);
        }

        return new TermExpression(new ColumnValueExpression(this), Operator.NOT_EQUAL_TO, new RawValueExpression(value));
    }

    public Expression notEqualTo(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.NOT_EQUAL_TO, valueExpression);
    }

    public Expression greaterThan(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.GREATER_THAN, new ColumnValueExpression(column));
    }

    public Expression greaterThan(Object value) {
        return new TermExpression(new ColumnValueExpression(this), Operator.GREATER_THAN, new RawValueExpression(value));
    }

    public Expression greaterThan(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.GREATER_THAN, valueExpression);
    }

    public Expression greaterThanOrEqualTo(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.GREATER_THAN_OR_EQUAL_TO, new ColumnValueExpression(column));
    }

    public Expression greaterThanOrEqualTo(Object value) {
        return new TermExpression(new ColumnValueExpression(this), Operator.GREATER_THAN_OR_EQUAL_TO, new RawValueExpression(value));
    }

    public Expression greaterThanOrEqualTo(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.GREATER_THAN_OR_EQUAL_TO, valueExpression);
    }

    public Expression lessThan(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LESS_THAN, new ColumnValueExpression(column));
    }

    public Expression lessThan(Object value) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LESS_THAN, new RawValueExpression(value));
    }

    public Expression lessThan(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LESS_THAN, valueExpression);
    }

    public Expression lessThanOrEqualTo(Column column) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LESS_THAN_OR_EQUAL_TO, new ColumnValueExpression(column));
    }

    public Expression lessThanOrEqualTo(Object value) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LESS_THAN_OR_EQUAL_TO, new RawValueExpression(value));
    }

    public Expression lessThanOrEqualTo(ValueExpression valueExpression) {
        return new TermExpression(new ColumnValueExpression(this), Operator.LESS_THAN_OR_EQUAL_TO, valueExpression);
    }

    public ScalarTermExpression bitAnd(Object value) {
        // Each bitwise and arithmetic method returns a ScalarTermExpression with this column on
        // the left and the argument on the right: a raw value, a column or an expression.
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITAND, new RawValueExpression(value));
    }

    public ScalarTermExpression bitAnd(Column column) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITAND, new ColumnValueExpression(column));
    }

    public ScalarTermExpression bitAnd(ValueExpression valueExpression) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITAND, valueExpression);
    }

    public ScalarTermExpression bitOr(Object value) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITOR, new RawValueExpression(value));
    }

    public ScalarTermExpression bitOr(Column column) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITOR, new ColumnValueExpression(column));
    }

    public ScalarTermExpression bitOr(ValueExpression valueExpression) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITOR, valueExpression);
    }

    public ScalarTermExpression bitXor(Object value) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITXOR, new RawValueExpression(value));
    }

    public ScalarTermExpression bitXor(Column column) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITXOR, new ColumnValueExpression(column));
    }

    public ScalarTermExpression bitXor(ValueExpression valueExpression) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.BITXOR, valueExpression);
    }

    public ScalarTermExpression multipliedBy(Object value) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.MULTIPLICATION, new RawValueExpression(value));
    }

    public ScalarTermExpression multipliedBy(Column column) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.MULTIPLICATION, new ColumnValueExpression(column));
    }

    public ScalarTermExpression multipliedBy(ValueExpression valueExpression) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.MULTIPLICATION, valueExpression);
    }

    public ScalarTermExpression dividedBy(Object value) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.DIVISION, new RawValueExpression(value));
    }

    public ScalarTermExpression dividedBy(Column column) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.DIVISION, new ColumnValueExpression(column));
    }

    public ScalarTermExpression dividedBy(ValueExpression valueExpression) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.DIVISION, valueExpression);
    }

    public ScalarTermExpression add(Object value) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.ADDITION, new RawValueExpression(value));
    }

    public ScalarTermExpression add(Column column) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.ADDITION, new ColumnValueExpression(column));
    }

    public ScalarTermExpression add(ValueExpression valueExpression) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.ADDITION, valueExpression);
    }

    public ScalarTermExpression subtract(Object value) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.SUBTRACTION, new RawValueExpression(value));
    }

    public ScalarTermExpression subtract(Column column) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.SUBTRACTION, new ColumnValueExpression(column));
    }

    public ScalarTermExpression subtract(ValueExpression valueExpression) {
        return new ScalarTermExpression(new ColumnValueExpression(this), ScalarOperator.SUBTRACTION, valueExpression);
    }

    public RegexExpression regexLike(String sqlRegex) {
        // The pattern text is passed to RegexExpression unchanged.
        return new RegexExpression(new ColumnValueExpression(this), sqlRegex);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The alias and name are hashed upper-cased so that columns which equals treats as equal
        // ignoring case, such as id and ID, get the same hash.
        result = prime * result + ((aggregateFunction == null) ? 0 : aggregateFunction.hashCode());
        result = prime * result + ((alias == null) ? 0 : alias.toUpperCase().hashCode());
        result = prime * result + ((columnName == null) ? 0 : columnName.toUpperCase().hashCode());
        result = prime * result + ((table == null) ? 0 : table.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Column)) {
            return false;
        }

        Column other = (Column) obj;
        // Enum constants are singletons, so comparing by identity is exact here, and two null
        // functions count as equal.
        if (aggregateFunction != other.aggregateFunction) {
            return false;
        }

        // A null alias equals only a null alias; a blank but non-null alias is not treated as null
        // here, so an alias of "" and a null alias make the columns unequal.
        if (alias == null) {
            if (other.alias != null) {
                return false;
            }
        } else if (!alias.equalsIgnoreCase(other.alias)) {
            return false;
        }

        if (columnName == null) {
            if (other.columnName != null) {
                return false;
            }
        } else if (!columnName.equalsIgnoreCase(other.columnName)) {
            return false;
        }

        if (table == null) {
            if (other.table != null) {
                return false;
            }
        } else if (!table.equals(other.table)) {
            return false;
        }

        return true;
    }
}
