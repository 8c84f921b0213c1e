package com.renlavex.api.sqlbuilder;

import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Used for generating a table on it's own or for inclusion in queries
 */
public final class Table implements Serializable
{
    /**
     * Alias, access fields, table name and subquery are all package-visible and read directly by
     * other builder classes.
     */
    String alias;
    String accessAlias;
    Integer userPosition;
    Integer groupPosition;
    Integer accessLevel;

    /**
     * Exactly one of tableName and sqlBuilder is expected to be set; buildSql prefers tableName
     * when both are.
     */
    String tableName = null;
    SqlBuilder sqlBuilder = null;

    /**
     * Creates a table out of the specified string
     *
     * @param tableName The name of the table in the DB
     */
    public Table(String tableName)
    {
        this.tableName = tableName;
    }

    /**
     * Creates a table out of the specified query
     *
     * @param sqlBuilder The query to use as a table
     */
    public Table(SqlBuilder sqlBuilder)
    {
        this.sqlBuilder = sqlBuilder;
    }

    /**
     * Creates a table using the tableName or sqlBuilder from the given table.
     *
     * @param table The table to duplicate.
     */
    public Table(Table table)
    {
        this.tableName = table.tableName;
        if (table.sqlBuilder != null)
        {
            this.sqlBuilder = new SqlBuilder(table.sqlBuilder);
        }
        // The access restriction is copied too, so a copied query keeps its DATARECORDACCESS join.
        this.alias = table.alias;
        setAccessRestriction(table.accessAlias, table.userPosition, table.groupPosition, table.accessLevel);
    }

    /**
     * @return The table name or the alias if the name isn't set
     */
    public String getTableName()
    {
        if (StringHelper.isBlank(tableName))
        {
            // Throws NullPointerException when both the name and the alias are absent, such as an
            // unaliased subquery table.
            return alias.toUpperCase();
        }
        else
        {
            return tableName.toUpperCase();
        }
    }

    public void clearAccessRestriction()
    {
        this.accessAlias = null;
        this.userPosition = null;
        this.groupPosition = null;
        this.accessLevel = null;
    }

    /**
     * Sets the access restriction that joins the table against DATARECORDACCESS
     *
     * @param accessAlias The alias of the DATARECORDACCESS table in the join
     * @param userAclPosition The position of the user in the ACL string
     * @param groupAclPosition The position of the group in the ACL string
     * @param accessLevel The access level to read data records from ACL columns
     */
    public void setAccessRestriction(String accessAlias, Integer userAclPosition, Integer groupAclPosition, Integer accessLevel)
    {
        this.accessAlias = accessAlias;
        this.userPosition = userAclPosition;
        this.groupPosition = groupAclPosition;
        this.accessLevel = accessLevel;
    }

    /**
     * @return The alias that was applied with the <code>as</code> method
     */
    public String getAlias()
    {
        String alias = this.alias;
        if (alias != null)
        {
            alias = alias.toUpperCase();
        }
        return alias;
    }

    /**
     * @return the SQL builder from which this table was made
     */
    public SqlBuilder getSqlBuilder()
    {
        return sqlBuilder;
    }

    /**
     * Attempts to set an alias for the table
     *
     * @param alias The alias for the table
     * @return The table object so calls can be chained.
     * @throws IllegalArgumentException If the alias contains characters other than alphanumerics or underscores.
     */
    public Table as(String alias)
    {
        // check to see if this is a valid alias
    	if (StringHelper.isNotBlank(alias) && !StringHelper.isAlphanumericOrUnderscore(alias))
        {
            throw new IllegalArgumentException(
                    "Only strings containing alphanumeric characters or underscores can be used as alias names.");
        }
        this.alias = alias;
        return this;
    }

    /**
     * @return The alias that will be used as the sql query for the table.  If An alias hasn't been defined then the table name is used.
     * @throws IllegalArgumentException if both the table name is blank and the alias is not defined.
     */
    String getAliasForQuery()
    {
        if (!StringHelper.isBlank(alias))
        {
            return alias.toUpperCase();
        }
        else if (!StringHelper.isBlank(tableName))
        {
            return tableName.toUpperCase();
        }
        else
        {
            throw new IllegalArgumentException("No table name specified.  Subqueries used in a from clause must be aliased.");
        }
    }

    /**
     * Appends the SQL for this table to the given builder
     *
     * @param sqlBuilder The current sql string being built.
     * @param parameters The parameters in first to last order.
     * @param databaseType Database type, specifies which database should build the SQL.
     */
    public void buildSql(StringBuilder sqlBuilder, List<Object> parameters, SqlBuilder.DatabaseType databaseType)
    {
        if (!StringHelper.isBlank(tableName))
        {
            // The restriction applies only with an access alias, a user position and an access
            // level; the group position is optional.
            boolean isAccessControlSet = !StringHelper.isBlank(this.accessAlias) && this.userPosition != null && this.accessLevel != null;
            if (isAccessControlSet)
            {
                // Parentheses keep the table and its access join together as one unit in the
                // enclosing FROM clause.
                sqlBuilder.append('(');
            }
            sqlBuilder.append(tableName.toUpperCase());
            if (!StringHelper.isBlank(alias))
            {
                sqlBuilder.append(' ').append(alias.toUpperCase());
            }
            if (isAccessControlSet)
            {
                // The ACL columns reference this table via its alias or name, so the alias must be
                // appended first as done above.
                Column limsAclId = new Column(this, "LIMSACLID");
                Table dataRecordAccessTable = new Table("DATARECORDACCESS");
                dataRecordAccessTable.as(this.accessAlias);
                Column aclId = new Column(dataRecordAccessTable, "ACLID");
                Column userPrivileges = new Column(dataRecordAccessTable, "USERPRIVILEGES");
                // Takes the character at the user's ACL position, converts it to its code, and
                // keeps the row when every bit of accessLevel is set. For accessLevel 4 a
                // character with code 6 passes, since 6 AND 4 equals 4.
                Expression aclExpression = limsAclId.equalTo(aclId).and(Scalar.ascii(Scalar.substr(userPrivileges, this.userPosition, 1)).bitAnd(this.accessLevel).equalTo(this.accessLevel));
                if (this.groupPosition != null)
                {
                    // Same check at the group position, ORed so either user or group access is
                    // enough.
                    Expression aclGroupExpression = limsAclId.equalTo(aclId).and(Scalar.ascii(Scalar.substr(userPrivileges, this.groupPosition, 1)).bitAnd(this.accessLevel).equalTo(this.accessLevel));
                    aclExpression = aclExpression.or(aclGroupExpression);
                }
                // The access alias is appended as given, while the table's own alias is
                // upper-cased.
                sqlBuilder.append(" INNER JOIN DATARECORDACCESS ").append(this.accessAlias).append(" ON ");
                sqlBuilder.append(aclExpression.buildExpressionSql(parameters, databaseType));
                sqlBuilder.append(')');
            }
        }
        else if (this.sqlBuilder != null)
        {
            sqlBuilder.append('(');
            this.sqlBuilder.buildSql(sqlBuilder, parameters, databaseType);
            sqlBuilder.append(')');
            if (!StringHelper.isBlank(alias))
            {
                sqlBuilder.append(' ').append(alias.toUpperCase());
            }
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The name is upper-cased to match the case-insensitive comparison in equals. The alias
        // is left out, since an unaliased table equals an aliased one of the same name.
        result = prime * result + ((sqlBuilder == null) ? 0 : sqlBuilder.hashCode());
        result = prime * result + ((tableName == null) ? 0 : tableName.toUpperCase().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {   
        // Each field is compared only when set on this table, so equality is not symmetric: a
        // table with no alias equals an aliased one that has the same name.
        if (obj instanceof Table)
        {
            Table table = (Table)obj;
            boolean result = true;
            if (!StringHelper.isBlank(alias))
            {
                if (StringHelper.isBlank(table.alias))
                {
                    result = false;
                }
                else
                {
                    result = alias.equalsIgnoreCase(table.alias);
                }
            }
            
            if (result && !StringHelper.isBlank(tableName))
            {   
                if (StringHelper.isBlank(table.tableName))
                {
                    result = false;
                }
                else
                {
                    result = tableName.equalsIgnoreCase(table.tableName);
                }
            }
            
            if (result && sqlBuilder != null)
            {   
                if (table.sqlBuilder == null)
                {
                    result = false;
                }
                else
                {
                    result = sqlBuilder.equals(table.sqlBuilder);
                }
            }
            
            return result;
        }
        else
        {
            return false;
        }
    }

    @Override
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        boolean hasAlias = !StringHelper.isBlank(alias);
        if (hasAlias)
        {
            stringBuilder.append(getAlias());
            stringBuilder.append(" (");
        }
        stringBuilder.append(getTableName());
        if (hasAlias)
        {
            stringBuilder.append(")");
        }
        return stringBuilder.toString();
    }
}
