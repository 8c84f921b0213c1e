/*
 * Tests SqlBuilder's rendering of one SELECT for the MySQL and Oracle dialects, and the bind
 * values it collects. The query joins Sample to the access table and filters by an IN list, a null
 * test, a regular expression and an IN subquery on Plate. buildSql returns the SQL text and
 * appends each placeholder's value, in order, to the list it is given. The copy constructor must
 * render the same text and values.
 */
package com.renlavex.api.sqlbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SqlBuilderTest {

    /**
     * The access join holds one OR branch per ACL position. Identifiers are upper-cased, except
     * that the join alias "acc" keeps its case where it names the table.
     */
    private static final String ACL_MYSQL = "(SAMPLE S INNER JOIN DATARECORDACCESS acc ON"
            + " (((S.LIMSACLID = ACC.ACLID) AND ((ASCII(SUBSTR(ACC.USERPRIVILEGES,?,?)) & ?) = ?))"
            + " OR ((S.LIMSACLID = ACC.ACLID) AND ((ASCII(SUBSTR(ACC.USERPRIVILEGES,?,?)) & ?) = ?))))";
    private static final String WHERE_MYSQL = " WHERE (((S.KIND IN (?, ?) AND S.NOTE IS NULL) AND S.NAME REGEXP ?)"
            + " AND S.RECORDID IN (SELECT P.SAMPLEID FROM PLATE P WHERE (P.STATUS = ?)))";
    /**
     * Values in placeholder order: each branch binds its position, 1, the level and the level
     * again, so positions 3 and 7 at level 4 give 3,1,4,4,7,1,4,4. These come first because the
     * FROM clause precedes WHERE.
     */
    private static final List<Object> ACL_PARAMETERS = List.of(3, 1, 4, 4, 7, 1, 4, 4);

    /** Samples the user may read (ACL positions 3 and 7, level 4) of kind A or B, with no note, a name like S12, on a done plate. */
    private static SqlBuilder readableSampleQuery() {
        Table sample = new Table("Sample").as("s");
        sample.setAccessRestriction("acc", 3, 7, 4);
        Table plate = new Table("Plate").as("p");
        SqlBuilder donePlates = new SqlBuilder();
        // The subquery's own value, "Done", is bound where the subquery sits in the WHERE clause,
        // which is last.
        donePlates.select(new Column(plate, "SampleId")).from(plate).where(new Column(plate, "Status").equalTo("Done"));

        SqlBuilder query = new SqlBuilder();
        // Each and() wraps what came before in another set of parentheses, which gives the
        // left-nested grouping seen in WHERE_MYSQL.
        query.select(new Column(sample, "Name").as("n"), new Column(sample, "RecordId"))
                .from(sample)
                .where(new Column(sample, "Kind").in("A", "B")
                        .and(new Column(sample, "Note").isNull())
                        .and(new Column(sample, "Name").regexLike("^S[0-9]+$"))
                        .and(new Column(sample, "RecordId").in(donePlates)));
        return query;
    }

    private static List<Object> parametersAfter(List<Object> aclParameters, Object... whereParameters) {
        List<Object> parameters = new ArrayList<>(aclParameters);
        parameters.addAll(List.of(whereParameters));
        return parameters;
    }

    @Test
    void buildsAQueryWithAccessJoinInListNullTestRegexAndSubQueryForMySqlAndOracle() {
        // buildSql appends to this list, so each build gets a fresh list; otherwise the values
        // from two builds would pile up.
        List<Object> parameters = new ArrayList<>();
        assertEquals("SELECT S.NAME AS N, S.RECORDID FROM " + ACL_MYSQL + WHERE_MYSQL,
                readableSampleQuery().buildSql(parameters, SqlBuilder.DatabaseType.MYSQL));
        assertEquals(parametersAfter(ACL_PARAMETERS, "A", "B", "^S[0-9]+$", "Done"), parameters);

        parameters = new ArrayList<>();
        // For Oracle, the bit test uses BITAND and the regular expression uses REGEXP_LIKE. The IN
        // list becomes a collection query whose cardinality hint, 2, is the number of values. The
        // bind values are unchanged.
        assertEquals("SELECT S.NAME AS N, S.RECORDID FROM (SAMPLE S INNER JOIN DATARECORDACCESS acc ON"
                        + " (((S.LIMSACLID = ACC.ACLID) AND (BITAND(ASCII(SUBSTR(ACC.USERPRIVILEGES,?,?)),?) = ?))"
                        + " OR ((S.LIMSACLID = ACC.ACLID) AND (BITAND(ASCII(SUBSTR(ACC.USERPRIVILEGES,?,?)),?) = ?))))"
                        + " WHERE (((S.KIND IN  (SELECT /*+ CARDINALITY(TEMP1, 2)*/COLUMN_VALUE"
                        + " FROM TABLE(SYS.ODCIVARCHAR2LIST(?,?)) TEMP1) AND S.NOTE IS NULL) AND REGEXP_LIKE(S.NAME, ?))"
                        + " AND S.RECORDID IN (SELECT P.SAMPLEID FROM PLATE P WHERE (P.STATUS = ?)))",
                readableSampleQuery().buildSql(parameters, SqlBuilder.DatabaseType.ORACLE));
        assertEquals(parametersAfter(ACL_PARAMETERS, "A", "B", "^S[0-9]+$", "Done"), parameters);

        Column kind = new Column(new Table("Sample"), "Kind");
        // An IN with no values is rejected at the moment it is built, before any SQL is rendered.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> kind.in());
        assertEquals("No values specified for IN clause.", error.getMessage());
    }

    @Test
    void theTablesOfAQueryHoldATableByItsNameWhateverItsAlias() {
        // The table was aliased "s", yet a table with the same name and no alias is found, so the
        // match is made on the name alone.
        assertTrue(readableSampleQuery().getTablesInQuery().contains(new Table("Sample")));
    }

    @Test
    void aCopiedQueryKeepsTheAccessJoinAndColumnsWithoutATable() {
        List<Object> parameters = new ArrayList<>();
        assertEquals("SELECT S.NAME AS N, S.RECORDID FROM " + ACL_MYSQL + WHERE_MYSQL,
                new SqlBuilder(readableSampleQuery()).buildSql(parameters, SqlBuilder.DatabaseType.MYSQL));
        assertEquals(parametersAfter(ACL_PARAMETERS, "A", "B", "^S[0-9]+$", "Done"), parameters);

        // A column with no table renders as its bare name, in the original and in the copy.
        SqlBuilder query = new SqlBuilder();
        // A null table gives bare column names with no alias prefix, and the copy keeps them that
        // way.
        query.select(new Column(null, "RecordId")).from(new Table("Sample")).where(new Column(null, "Kind").equalTo("A"));
        parameters = new ArrayList<>();
        assertEquals("SELECT RECORDID FROM SAMPLE WHERE (KIND = ?)",
                new SqlBuilder(query).buildSql(parameters, SqlBuilder.DatabaseType.MYSQL));
        assertEquals(List.of("A"), parameters);
    }
}
