/*
 * Holds one saved search or report definition: its output columns, a tree of filter terms,
 * explicit joins, access settings, paging state and a two-dimensional result table. Terms keep
 * both object links and id fields for parent, left and right children; syncTermLinks rebuilds the
 * object links from ids, and removeTerm prunes a subtree and splices the surviving sibling back
 * into the tree. The report name and id are pushed down to terms, columns and group assignments
 * whenever either is set and whenever a child is added. The setters for allAccess, privateReport
 * and the group assignment list keep those three consistent with each other. Several helpers
 * gather data type and field names, merged case-insensitively from terms, joins and columns, and
 * copy builds a deep copy through a private constructor.
 */
package com.renlavex.api.report;

import com.renlavex.api.access.DataRecordAccess;
import com.renlavex.api.datatype.pojo.TableColumn;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.util.VeloxTestExcludeFromPojoEquals;
import com.renlavex.util.CiHashSet;
import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Serializable report model whose identity, for equals and hashCode, is customReportId alone, so
 * all unsaved reports with a null id compare equal.
 */
public class CustomReport implements Serializable
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4596126410856839166L;

    /**
     * Sentinel stored in relatedRecordId by the no-argument constructor until setRelatedRecordId
     * is called.
     */
    public final static int NO_RELATED_RECORD = -1;

    // Used to specify the direction to query relationships
    public final static int QUERY_ALL = 0;
    public final static int QUERY_CHILDREN = 1;
    public final static int QUERY_PARENTS = 2;
    public final static int QUERY_DESCENDANTS = 3;
    public final static int QUERY_ANCESTORS = 4;

    /**
     * Stays null until setCustomReportId is called; while null, equals treats this report as equal
     * to every other report that also has no id.
     */
    private Long customReportId;

    @SysLogAttribute(attributeName = "Name")
    private String reportName;

    @SysLogAttribute(attributeName = "Description")
    private String description;

    @SysLogAttribute(attributeName = "Created By")
    private String createdBy;

    @SysLogAttribute(attributeName = "Date Created")
    private long dateCreated;

    @SysLogAttribute(attributeName = "Last Modified By")
    private String lastModifiedBy;

    @SysLogAttribute(attributeName = "Last Modified Date")
    private Long lastModifiedDate;

    @SysLogAttribute(attributeName = "Columns")
    private List<ReportColumn> columnList;

    @SysLogAttribute(attributeName = "Terms")
    private Set<ReportTerm> termList;

    @SysLogAttribute(attributeName = "Is Public")
    private boolean allAccess;

    @SysLogAttribute(attributeName = "Accessible Groups")
    private List<ReportGroupAssignment> reportGroupAssignmentList;

    @SysLogAttribute(attributeName = "Is System")
    private boolean systemReport;

    /**
     * Rows are indexed first, then columns; it carries no SysLogAttribute, unlike most fields, and
     * its shape is set by setRowCount or by replacing whole rows with setRow.
     */
    private Object[][] resultTable;

    @SysLogAttribute(attributeName = "Related Record ID")
    private long relatedRecordId;

    @SysLogAttribute(attributeName = "Related Record Type")
    private String relatedRecordType;

    @SysLogAttribute(attributeName = "Query Restriction")
    private int queryRestriction;

    @SysLogAttribute(attributeName = "Is Case Sensitive")
    private boolean caseSensitive;

    @SysLogAttribute(attributeName = "Report Type")
    private ReportType reportType;

    @SysLogAttribute(attributeName = "Search Data Type")
    private String searchDataType;

    @SysLogAttribute(attributeName = "Is Private")
    private boolean privateReport;

    @SysLogAttribute(attributeName = "Page Size")
    private int pageSize;

    @SysLogAttribute(attributeName = "Page Number")
    private int pageNumber;

    /**
     * Carries no SysLogAttribute, like resultTable and temporaryReportType.
     */
    private boolean hasNextPage;

    /**
     * Null means a permanent report; isTemporaryReport only tests this field for non-null.
     */
    private TemporaryReportType temporaryReportType;

    // This determines the access assignments for this report
    private DataRecordAccess dataRecordAccess;

    @SysLogAttribute(attributeName = "Is Hide Navigation")
    private boolean hideNavigationLinks;

    @SysLogAttribute(attributeName = "Is Data Type Filter")
    private boolean isDataTypeFilter;

    /**
     * Null means no owner restriction at all; when set through setOwnerRestrictionSet every entry
     * is lower-cased.
     */
    @SysLogAttribute(attributeName = "Owner Restriction Set")
    private Set<String> ownerRestrictionSet;

    @SysLogAttribute(attributeName = "Root Data Type")
    private String rootDataType;

    @SysLogAttribute(attributeName = "Is Restricted")
    private boolean isRestricted;

    @SysLogAttribute(attributeName = "Is Active")
    private boolean isActive;

    /**
     * The only field given its default by an initializer rather than in the no-argument
     * constructor; the copy constructor carries it over explicitly.
     */
    @SysLogAttribute(attributeName = "Is Visible to End Users")
    private boolean isVisibleToEndUsers = true;

    /**
     * Insertion-ordered set, so getJoinList and the join-derived name lists follow the order joins
     * were added; addJoin rejects an entry that equals one already present.
     */
    @SysLogAttribute(attributeName = "Explicit Join Definitions")
    private Set<ExplicitJoinDefinition> explicitJoinDefinitions;

    /**
     * Creates an unsaved, public, static report with no terms, columns, joins or results;
     * dateCreated is taken from the current clock, and the empty collections mean no method here
     * meets a null list on a fresh report.
     */
    public CustomReport()
    {
        reportName = "New Report";
        dateCreated = System.currentTimeMillis();
        columnList = new ArrayList<ReportColumn>();
        // LinkedHashSet keeps insertion order for getTermList and getRootTerm and ignores a term
        // that equals one already held.
        termList = new LinkedHashSet<>();
        reportGroupAssignmentList = new ArrayList<ReportGroupAssignment>();
        // A zero-row table rather than null, so getRowCount returns 0 before any results are
        // loaded.
        resultTable = new Object[0][0];
        allAccess = true;
        systemReport = false;
        relatedRecordId = NO_RELATED_RECORD;
        queryRestriction = QUERY_ALL;
        caseSensitive = false;
        reportType = ReportType.STATIC_REPORT;
        searchDataType = "None";
        privateReport = false;
        temporaryReportType = null;
        pageSize = 0;
        pageNumber = -1;
        hasNextPage = false;
        customReportId = null;
        rootDataType = null;
        hideNavigationLinks = false;
        isDataTypeFilter = false;
        ownerRestrictionSet = null;
        isActive = true;
        isRestricted = false;
        explicitJoinDefinitions = new LinkedHashSet<ExplicitJoinDefinition>();
    }

    /**
     * Links {@link ReportTerm#getParentTerm()}, {@link ReportTerm#getLeftChild()},
     * and {@link ReportTerm#getRightChild()} using {@link ReportTerm#getTermId()} values
     */
    public void syncTermLinks()
    {
        // Collectors.toMap throws IllegalStateException if two terms share a term id, so term ids
        // must be unique within the report before this runs.
        final Map<Long, ReportTerm> termMap = termList.stream().collect(Collectors.toMap(ReportTerm::getTermId, Function.identity()));
        for (final ReportTerm term : termList)
        {

            // An id of zero or less means no link, and the existing object link is left as it is;
            // an id that no term in the list has sets the link to null, because the map lookup
            // returns null.
            if (term.getParentTermId() > 0)
            {
                term.setParentTerm(termMap.get(term.getParentTermId()));
            }
            if (term.getLeftChildTermId() > 0)
            {
                term.setLeftChild(termMap.get(term.getLeftChildTermId()));
            }
            if (term.getRightChildTermId() > 0)
            {
                term.setRightChild(termMap.get(term.getRightChildTermId()));
            }
        }
    }

    public Long getCustomReportId()
    {
        return customReportId;
    }

    /**
     * Stamps the id onto every current term, column and group assignment; children added later get
     * the id from addTerm, addColumn or the assignment setters.
     */
    public void setCustomReportId(final Long customReportId)
    {
        this.customReportId = customReportId;

        // Set customReportId on the terms, columns, and report group assignments
        for (final ReportTerm term : termList)
        {

            term.setCustomReportId(customReportId);
        }
        for (final ReportColumn column : columnList)
        {
            column.setCustomReportId(customReportId);
        }
        for (final ReportGroupAssignment assignment : reportGroupAssignmentList)
        {
            assignment.setCustomReportId(customReportId);
        }
    }

    /**
     * Removes a term, its subtree and any composite left without children, then repeats sweeps
     * until no remaining term refers by id to a removed one; a null term or one not in the report
     * is ignored.
     */
    public void removeTerm(ReportTerm reportTerm)
    {
        if (reportTerm == null)
        {
            return;
        }

        // Collects the id of every term taken out, so the later sweep can find terms that still
        // refer to them through their id fields.
        Set<Long> removedTermIdSet = new HashSet<Long>();

        if (termList.contains(reportTerm))
        {
            // Remove the children of a composite
            if (reportTerm.getTermType() == ReportTerm.COMPOSITE_TERM)
            {
                // A composite's whole subtree goes first, so the splice below only has to deal
                // with reportTerm itself and its sibling.
                recursiveRemoveTerm(reportTerm.getLeftChild(), removedTermIdSet);
                recursiveRemoveTerm(reportTerm.getRightChild(), removedTermIdSet);
            }

            /**
             * If the term had a parent and a sibling, delete the composite and
             * connect the sibling up to the grandparent.
             */
            ReportTerm parentTerm = reportTerm.getParentTerm();
            if (parentTerm != null)
            {
                // When a sibling exists, cleanParentReference drops the parent composite and moves
                // the sibling into the parent's slot in the grandparent, or makes it the new root
                // when there is no grandparent.
                ReportTerm siblingTerm = reportTerm.getSibling();
                if (siblingTerm != null)
                {
                    cleanParentReference(parentTerm, siblingTerm, removedTermIdSet);
                }
            }

            // Need to re-check the termList because of the changes in cleanParentReference
            if (termList.contains(reportTerm))
            {
                termList.remove(reportTerm);
                removedTermIdSet.add(reportTerm.getTermId());
            }

            // Fixed-point loop: each removal can leave other terms pointing at a removed id, so
            // passes repeat until one pass changes nothing.
            boolean removedSetChanged = false;

            // Now make sure nothing is still connected to the removed terms
            do
            {
                removedSetChanged = false;

                // Iterates over a copy because the body removes terms; removing from the
                // LinkedHashSet while iterating it directly would throw
                // ConcurrentModificationException.
                for (ReportTerm term : new ArrayList<ReportTerm>(termList))
                {
                    // Remove all the children of any removed term
                    if (removedTermIdSet.contains(term.getParentTermId()))
                    {
                        // Matches on the id field rather than the object link, so a term whose
                        // parent was removed by an earlier step is found even if that step did not
                        // visit it.
                        recursiveRemoveTerm(term, removedTermIdSet);
                        // Forces another pass, since this removal can orphan terms that were
                        // already checked earlier in the same pass.
                        removedSetChanged = true;
                    }

                    // Remove the composites that have removed the left child.
                    if (removedTermIdSet.contains(term.getLeftChildTermId()))
                    {
                        // The surviving right child replaces this composite, for example a
                        // composite A AND B whose A was removed becomes plain B in its parent's
                        // slot.
                        if (term.getRightChild() != null)
                        {
                            // Mark the remaining term as an only child
                            cleanParentReference(term, term.getRightChild(), removedTermIdSet);
                        }
                        else
                        {
                            // The parent has no remaining children. Remove the
                            // parent and all remaining children
                            termList.remove(term);
                            removedTermIdSet.add(term.getTermId());
                        }
                        // Set on both branches so the loop reruns after a composite is spliced out
                        // or removed.
                        removedSetChanged = true;
                    }
                    if (removedTermIdSet.contains(term.getRightChildTermId()))
                    {
                        // Mirror of the left-child case: the surviving left child takes this
                        // composite's place.
                        if (term.getLeftChild() != null)
                        {
                            cleanParentReference(term, term.getLeftChild(), removedTermIdSet);
                        }
                        else
                        {
                            termList.remove(term);
                            removedTermIdSet.add(term.getTermId());
                        }
                        removedSetChanged = true;
                    }

                }
            } while (removedSetChanged);
        }
    }

    /**
     * This will remove a parent term and mark the remaining child term as a root
     * (i.e., term with no parent) or insert that remaining child term as a child
     * of the removed parent's parent (i.e., the grandparent)
     */
    private void cleanParentReference(ReportTerm parentTerm, ReportTerm remainingChild, Set<Long> removedTermIdSet)
    {
        // Works from the parent's own parent link, so the parent's object links must be in sync
        // (see syncTermLinks) for the splice to land in the right slot.
        ReportTerm grandParentTerm = parentTerm.getParentTerm();
        if (grandParentTerm != null)
        {
            // The grandparent slot that held parentTerm is matched by equals, not by id. Setting
            // the grandparent's child link also points remainingChild's parent link at the
            // grandparent.
            if (grandParentTerm.getLeftChild().equals(parentTerm))
            {
                grandParentTerm.setLeftChild(remainingChild);
            }
            else if (grandParentTerm.getRightChild().equals(parentTerm))
            {
                grandParentTerm.setRightChild(remainingChild);
            }
            else
            {
                // When the grandparent holds parentTerm in neither slot, no splice happens and the
                // whole parentTerm subtree is removed instead, which also takes remainingChild
                // with it.
                recursiveRemoveTerm(parentTerm, removedTermIdSet);
            }
        }
        else
        {
            // Mark the remaining term as the new root
            remainingChild.setParentTerm(null);
        }

        // Need to re-check the termList to ensure the term was not
        // already removed
        if (termList.contains(parentTerm))
        {
            termList.remove(parentTerm);
            removedTermIdSet.add(parentTerm.getTermId());
        }
    }

    /**
     * Post-order removal: both children go before the term itself, and a term no longer in
     * termList is skipped together with its descendants, so subtrees already removed are not
     * walked again.
     */
    private void recursiveRemoveTerm(ReportTerm reportTerm, Set<Long> removedTermIdSet)
    {
        if (reportTerm == null)
        {
            return;
        }

        if (termList.contains(reportTerm))
        {
            if (reportTerm.getLeftChild() != null)
            {
                recursiveRemoveTerm(reportTerm.getLeftChild(), removedTermIdSet);
            }
            if (reportTerm.getRightChild() != null)
            {
                recursiveRemoveTerm(reportTerm.getRightChild(), removedTermIdSet);
            }

            termList.remove(reportTerm);
            removedTermIdSet.add(reportTerm.getTermId());
        }
    }

    /**
     * populateTermList fills newTermList from reportTerm; only terms the set did not already hold
     * get this report's name and id, so re-adding an existing term leaves it untouched.
     */
    public void addTerm(final ReportTerm reportTerm)
    {
        final List<ReportTerm> newTermList = new ArrayList<>();
        reportTerm.populateTermList(newTermList);
        for (ReportTerm term : newTermList)
        {
            if (termList.add(term))
            {
                term.setReportName(reportName);
                term.setCustomReportId(customReportId);
            }
        }
    }

    /**
     * Duplicates are found with List.contains and equals; a duplicate is neither added nor
     * re-stamped with the report name and id.
     */
    public void addColumn(ReportColumn reportColumn)
    {
        if (!columnList.contains(reportColumn))
        {
            columnList.add(reportColumn);
            reportColumn.setReportName(reportName);
            reportColumn.setCustomReportId(customReportId);
        }
    }

    public void removeColumn(ReportColumn reportColumn)
    {
        if (columnList.contains(reportColumn))
        {
            columnList.remove(reportColumn);
        }
    }

    public int getColumnCount()
    {
        return columnList.size();
    }

    /**
     * Number of rows in resultTable, 0 after construction or clearResults.
     */
    public int getRowCount()
    {
        return resultTable.length;
    }

    /**
     * Replaces the whole table with rowCount rows of nulls sized to the current column count,
     * discarding earlier results; for example, 3 columns and setRowCount(5) give a 5 by 3 table,
     * and columns added afterwards do not widen it.
     */
    public void setRowCount(int rowCount)
    {
        resultTable = new Object[rowCount][getColumnCount()];
    }

    /**
     * Returns the first term in insertion order that has no parent link, or null when there are no
     * terms; if several terms lack a parent, the earliest added one wins.
     */
    public ReportTerm getRootTerm()
    {
        for (ReportTerm reportTerm : termList)
        {
            if (reportTerm.getParentTerm() == null)
            {
                return reportTerm;
            }
        }

        return null;
    }

    public void removeAllTerms()
    {
        termList.clear();
    }

    public void removeAllColumns()
    {
        columnList.clear();
    }

    public void clearResults()
    {
        resultTable = new Object[0][0];
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when row or col lies outside the table created by
     * setRowCount or setRow.
     */
    public void setResult(int row, int col, Object value)
    {
        resultTable[row][col] = value;
    }

    /**
     * Stores the caller's array itself as the row, so its length may differ from the column count
     * and later writes to that array change the results.
     */
    public void setRow(int row, Object[] valueList)
    {
        resultTable[row] = valueList;
    }

    /**
     * Returns the value of the result at row and col
     */
    public Object getResult(int row, int col)
    {
        return resultTable[row][col];
    }

    /**
     * An out-of-range index, negative or past the end, yields null instead of an exception.
     */
    public ReportColumn getColumn(int columnIndex)
    {
        if (columnList.size() > columnIndex && columnIndex >= 0)
        {
            return columnList.get(columnIndex);
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the report name
     */
    public String getReportName()
    {
        return reportName;
    }

    /**
     * Sets the report name
     * 
     * @param reportName
     */
    public void setReportName(String reportName)
    {
        // Store this value in the base object
        this.reportName = reportName;

        // Now propagate this downward:
        for (final ReportTerm term : termList)
        {
            term.setReportName(reportName);
        }
        for (final ReportColumn column : columnList)
        {
            column.setReportName(reportName);
        }
        for (final ReportGroupAssignment assignment : reportGroupAssignmentList)
        {
            assignment.setReportName(reportName);
        }
    }

    public boolean isHideNavigationLinks()
    {
        return hideNavigationLinks;
    }

    /**
     * Takes a Boolean that is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setHideNavigationLinks(Boolean hideNavigationLinks)
    {
        this.hideNavigationLinks = hideNavigationLinks;
    }

    public boolean isActive()
    {
        return isActive;
    }

    public void setActive(final boolean active)
    {
        isActive = active;
    }

    /**
     * Collects names from terms first, then explicit joins, then columns, keeping the first
     * spelling seen; CiHashSet removes case-only duplicates, so term "Sample", join "sample" and
     * column "Plate" give ["Sample", "Plate"].
     */
    public List<String> getDataTypeNameList()
    {
        List<String> dataTypeNameList = new ArrayList<String>();

        CiHashSet typeSet = new CiHashSet();

        for (String dataTypeName : getTermDataTypeNameList())
        {
            if (typeSet.add(dataTypeName))
            {
                dataTypeNameList.add(dataTypeName);
            }
        }

        for (String dataTypeName : getJoinDataTypeNameList())
        {
            if (typeSet.add(dataTypeName))
            {
                dataTypeNameList.add(dataTypeName);
            }
        }

        for (String dataTypeName : getColumnDataTypeNameList())
        {
            if (typeSet.add(dataTypeName))
            {
                dataTypeNameList.add(dataTypeName);
            }
        }

        return new ArrayList<>(dataTypeNameList);
    }

    /**
     * This does <i>not</i> contain the data types of explicit joins. This only
     * contains the data type names used by the terms and columns. It is used
     * to automatically determine the necessary joins based on the report
     * hierarchy.
     */
    public List<String> getHierarchyJoinDataTypeNameList()
    {
        List<String> dataTypeNameList = new ArrayList<String>();

        CiHashSet typeSet = new CiHashSet();

        // Unchecked cast of the CiHashSet built below; since that set ignores case, a term type
        // "SAMPLE" is still left out when a join exists for "Sample".
        Set<String> explicitJoinTypeSet = (Set<String>) getExplicitJoinTypeSet();

        for (String dataTypeName : getTermDataTypeNameList())
        {
            // The join check runs first, and a type excluded as a join is never added to typeSet.
            if (!explicitJoinTypeSet.contains(dataTypeName) && typeSet.add(dataTypeName))
            {
                dataTypeNameList.add(dataTypeName);
            }
        }

        for (String dataTypeName : getColumnDataTypeNameList())
        {
            if (!explicitJoinTypeSet.contains(dataTypeName) && typeSet.add(dataTypeName))
            {
                dataTypeNameList.add(dataTypeName);
            }
        }

        return dataTypeNameList;
    }

    /** Returns a case-insensitive set */
    private Collection<?> getExplicitJoinTypeSet()
    {
        CiHashSet typeSet = new CiHashSet();

        for (ExplicitJoinDefinition join : explicitJoinDefinitions)
        {

            typeSet.add(join.getDataTypeName());
        }

        return typeSet;
    }

    /** Returns an uppercase map of data type names to field names. */
    public Map<String, Set<String>> getDataTypeToFieldMapUppercase()
    {
        // Keys and fields are upper-cased; a dotted field name such as "Ext.Color" on type
        // "Sample" files COLOR under key EXT and only ensures SAMPLE exists, giving {EXT=[COLOR],
        // SAMPLE=[]}.
        Map<String, Set<String>> dataTypeToFieldMap = new HashMap<String, Set<String>>();

        for (ReportTerm reportTerm : termList)
        {

            // Only RAW_TERM terms contribute fields; terms of any other type, such as composites,
            // are skipped.
            if (reportTerm.getTermType() == ReportTerm.RAW_TERM)
            {
                ReportField leftReportField = reportTerm.getLeftReportField();
                ReportField rightReportField = reportTerm.getRightReportField();

                if (leftReportField != null && !StringHelper.isBlank(leftReportField.getDataTypeName()))
                {
                    if (!StringHelper.isBlank(leftReportField.getDataFieldName()))
                    {
                        if (leftReportField.getDataFieldName().contains("."))
                        {
                            // We are dealing with an extension.
                            final String[] splitName = leftReportField.getDataFieldName().split("\\.");
                            // Only the text before the first dot and the segment after it are
                            // used; a name like "A.B.C" yields type A and field B.
                            String extensionTypeName = splitName[0];
                            String extensionFieldName = splitName[1];

                            CollectionHelper.addValueToSetMap(extensionTypeName.toUpperCase(), extensionFieldName.toUpperCase(), dataTypeToFieldMap);

                            // putIfAbsent registers the owning type without replacing any field
                            // set another term or column already put there.
                            dataTypeToFieldMap.putIfAbsent(leftReportField.getDataTypeName().toUpperCase(), new HashSet<>());
                        }
                        else
                        {
                            CollectionHelper.addValueToSetMap(leftReportField.getDataTypeName().toUpperCase(),
                                    leftReportField.getDataFieldName().toUpperCase(), dataTypeToFieldMap);
                        }
                    }
                    else
                    {
                        // A field type with a blank field name is still recorded, with an empty
                        // field set, so the type appears as a key.
                        dataTypeToFieldMap.putIfAbsent(leftReportField.getDataTypeName().toUpperCase(), new HashSet<>());
                    }
                }

                if (rightReportField != null && !StringHelper.isBlank(rightReportField.getDataTypeName()))
                {
                    if (!StringHelper.isBlank(rightReportField.getDataFieldName()))
                    {
                        if (rightReportField.getDataFieldName().contains("."))
                        {
                            // We are dealing with an extension.
                            final String[] splitName = rightReportField.getDataFieldName().split("\\.");
                            String extensionTypeName = splitName[0];
                            String extensionFieldName = splitName[1];

                            CollectionHelper.addValueToSetMap(extensionTypeName.toUpperCase(), extensionFieldName.toUpperCase(), dataTypeToFieldMap);

                            dataTypeToFieldMap.putIfAbsent(rightReportField.getDataTypeName().toUpperCase(), new HashSet<>());

                        }
                        else
                        {
                            CollectionHelper.addValueToSetMap(rightReportField.getDataTypeName().toUpperCase(),
                                    rightReportField.getDataFieldName().toUpperCase(), dataTypeToFieldMap);
                        }
                    }
                    else
                    {
                        dataTypeToFieldMap.putIfAbsent(rightReportField.getDataTypeName().toUpperCase(), new HashSet<>());
                    }
                }
            }
        }

        // Columns follow the same rules as term fields: blank types are skipped, dotted fields go
        // under their extension, and blank field names register the type alone.
        for (ReportColumn reportColumn : columnList)
        {
            String columnDataTypeName = reportColumn.getDataTypeName();
            String columnDataFieldName = reportColumn.getDataFieldName();

            if (!StringHelper.isBlank(columnDataTypeName))
            {
                if (!StringHelper.isBlank(columnDataFieldName))
                {
                    if (columnDataFieldName.contains("."))
                    {
                        // We are dealing with an extension.
                        final String[] splitName = columnDataFieldName.split("\\.");
                        String extensionTypeName = splitName[0];
                        String extensionFieldName = splitName[1];

                        CollectionHelper.addValueToSetMap(extensionTypeName.toUpperCase(), extensionFieldName.toUpperCase(), dataTypeToFieldMap);

                        dataTypeToFieldMap.putIfAbsent(columnDataTypeName.toUpperCase(), new HashSet<>());
                    }
                    else
                    {
                        CollectionHelper.addValueToSetMap(columnDataTypeName.toUpperCase(), columnDataFieldName.toUpperCase(), dataTypeToFieldMap);
                    }
                }
                else
                {
                    dataTypeToFieldMap.putIfAbsent(columnDataTypeName.toUpperCase(), new HashSet<>());
                }
            }
        }

        // For data types that only have joins.
        for (final ExplicitJoinDefinition join : explicitJoinDefinitions)
        {
            // Each join's own map is merged key by key into the result, so join fields sit
            // alongside those gathered from terms and columns under the same key.
            for (final Map.Entry<String, Set<String>> entry : join.getDataTypeToFieldMapUppercase().entrySet())
            {
                CollectionHelper.addAllValuesToSetMap(entry.getKey(), entry.getValue(), dataTypeToFieldMap);
            }
        }

        return dataTypeToFieldMap;
    }

    /**
     * Column data types in column order with blanks skipped; case-only duplicates keep the first
     * spelling.
     */
    public List<String> getColumnDataTypeNameList()
    {
        List<String> dataTypeNameList = new ArrayList<String>();

        CiHashSet typeSet = new CiHashSet();

        for (ReportColumn reportColumn : columnList)
        {
            String columnDataTypeName = reportColumn.getDataTypeName();
            if (StringHelper.isNotBlank(columnDataTypeName) && typeSet.add(columnDataTypeName))
            {
                dataTypeNameList.add(columnDataTypeName);
            }
        }

        return dataTypeNameList;
    }

    /**
     * Walks terms in insertion order, taking each raw term's left field type before its right one,
     * skipping null fields and blank type names.
     */
    public List<String> getTermDataTypeNameList()
    {
        List<String> dataTypeNameList = new ArrayList<String>();

        CiHashSet typeSet = new CiHashSet();

        for (ReportTerm reportTerm : termList)
        {
            if (reportTerm.getTermType() == ReportTerm.RAW_TERM)
            {
                ReportField leftReportField = reportTerm.getLeftReportField();
                ReportField rightReportField = reportTerm.getRightReportField();

                if (leftReportField != null && StringHelper.isNotBlank(leftReportField.getDataTypeName()))
                {
                    if (typeSet.add(leftReportField.getDataTypeName()))
                    {
                        dataTypeNameList.add(leftReportField.getDataTypeName());
                    }
                }
                if (rightReportField != null && StringHelper.isNotBlank(rightReportField.getDataTypeName()))
                {
                    if (typeSet.add(rightReportField.getDataTypeName()))
                    {
                        dataTypeNameList.add(rightReportField.getDataTypeName());
                    }
                }
            }
        }

        return dataTypeNameList;
    }

    /**
     * Fetches the list of data types that have explicit join definitions on this
     * report.
     */
    public List<String> getJoinDataTypeNameList()
    {
        // Follows join insertion order; unlike the term and column lists, names here are not
        // checked for blanks.
        List<String> dataTypeNameList = new ArrayList<String>();

        CiHashSet typeSet = new CiHashSet();

        for (ExplicitJoinDefinition join : explicitJoinDefinitions)
        {

            String dataTypeName = join.getDataTypeName();

            if (typeSet.add(dataTypeName))
            {
                dataTypeNameList.add(dataTypeName);
            }

        }

        return dataTypeNameList;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }

    public long getDateCreated()
    {
        return dateCreated;
    }

    public void setDateCreated(long dateCreated)
    {
        this.dateCreated = dateCreated;
    }

    /**
     * Returns the live list, unlike getTermList; columns added through it skip addColumn's
     * duplicate check and name and id stamping.
     */
    public List<ReportColumn> getColumnList()
    {
        return columnList;
    }

    /**
     * Keeps the given list object itself and stamps every column with the report name and id;
     * duplicates in it are kept.
     */
    public void setColumnList(List<ReportColumn> columnList)
    {
        this.columnList = columnList;

        for (ReportColumn reportColumn : columnList)
        {
            reportColumn.setReportName(reportName);
            reportColumn.setCustomReportId(customReportId);
        }
    }

    /**
     * Warning: This does <b>not</b> return the actual term list.
     */
    public List<ReportTerm> getTermList()
    {
        // Because the result is a copy, adding to or removing from it has no effect on the report;
        // use addTerm and removeTerm instead.
        return new ArrayList<>(termList);
    }

    public void setTermList(List<ReportTerm> termList)
    {
        // Starts from an empty set and goes through addTerm, so every entry is stamped and entries
        // that are equal collapse into one.
        this.termList = new LinkedHashSet<>();
        for (ReportTerm reportTerm : termList)
        {
            addTerm(reportTerm);
        }
    }

    public boolean isAllAccess()
    {
        return allAccess;
    }

    public void setAllAccess(boolean allAccess)
    {
        this.allAccess = allAccess;
        // True makes the report public, clearing group assignments and the private flag; false
        // only sets privateReport and keeps any existing assignments.
        if (allAccess)
        {
            privateReport = false;
            reportGroupAssignmentList = new ArrayList<ReportGroupAssignment>();
        }
        else
        {
            privateReport = true;
        }
    }

    public List<ReportGroupAssignment> getReportGroupAssignmentList()
    {
        return reportGroupAssignmentList;
    }

    public void setReportGroupAssignmentList(List<ReportGroupAssignment> reportGroupAssignmentList)
    {
        // Keeps the caller's list and stamps each entry; allAccess ends up true only when the list
        // is empty and the report is not private, so private with an empty list stays private, and
        // any non-empty list makes it group-restricted.
        this.reportGroupAssignmentList = reportGroupAssignmentList;
        for (final ReportGroupAssignment assignment : reportGroupAssignmentList)
        {
            assignment.setCustomReportId(customReportId);
            assignment.setReportName(reportName);
        }
        if (reportGroupAssignmentList.size() > 0)
        {
            privateReport = false;
        }
        allAccess = !privateReport && reportGroupAssignmentList.isEmpty();
    }

    /**
     * Any group assignment makes the report group-restricted, neither private nor open to all.
     */
    public void addReportGroupAssignment(ReportGroupAssignment reportGroupAssignment)
    {
        reportGroupAssignment.setCustomReportId(customReportId);
        reportGroupAssignment.setReportName(reportName);
        reportGroupAssignmentList.add(reportGroupAssignment);
        privateReport = false;
        allAccess = false;
    }

    public void setGroupIdList(List<Integer> groupIdList)
    {
        // Clears the current list in place, so a list earlier handed to
        // setReportGroupAssignmentList is emptied for its caller too.
        reportGroupAssignmentList.clear();
        for (Integer groupId : groupIdList)
        {
            // Assignments take the current customReportId, null on an unsaved report; a null
            // Integer in groupIdList throws NullPointerException at intValue.
            final ReportGroupAssignment assignment = new ReportGroupAssignment(customReportId, groupId.intValue());
            assignment.setReportName(reportName);
            reportGroupAssignmentList.add(assignment);
        }
        if (groupIdList.size() > 0)
        {
            privateReport = false;
        }

        // Same rule as setReportGroupAssignmentList: an empty groupIdList on a non-private report
        // makes it public again.
        allAccess = !privateReport && groupIdList.isEmpty();
    }

    public List<Integer> getGroupIdList()
    {
        List<Integer> groupIdList = new ArrayList<Integer>();
        // Group ids in assignment order; duplicates are kept.
        for (ReportGroupAssignment reportGroupAssignment : reportGroupAssignmentList)
        {
            groupIdList.add(reportGroupAssignment.getGroupId());
        }

        return groupIdList;
    }

    public boolean isSystemReport()
    {
        return systemReport;
    }

    public void setSystemReport(boolean systemReport)
    {
        this.systemReport = systemReport;
    }

    @Override
    public String toString()
    {
        // Returns the report name, which is null if setReportName(null) was called.
        return reportName;
    }

    @VeloxTestExcludeFromPojoEquals
    @Deprecated
    public long getNextTermId()
    {
        // Delegates to a static method on ReportTerm, so the value does not depend on this report.
        return ReportTerm.getNextTermId();
    }

    public long getRelatedRecordId()
    {
        return relatedRecordId;
    }

    public void setRelatedRecordId(long relatedRecordId)
    {
        this.relatedRecordId = relatedRecordId;
    }

    public String getRelatedRecordType()
    {
        return relatedRecordType;
    }

    public void setRelatedRecordType(String relatedRecordType)
    {
        this.relatedRecordType = relatedRecordType;
    }

    public int getQueryRestriction()
    {
        return queryRestriction;
    }

    public void setQueryRestriction(int queryRestriction)
    {
        this.queryRestriction = queryRestriction;
    }

    public void setDataRecordAccessRestriction(DataRecordAccess dataRecordAccess)
    {
        this.dataRecordAccess = dataRecordAccess;
    }

    public DataRecordAccess getDataRecordAccessRestriction()
    {
        return dataRecordAccess;
    }

    /**
     * Identity is by customReportId alone. Any two reports without an id compare equal. hashCode
     * is likewise based on customReportId alone.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof CustomReport)
        {
            CustomReport otherReport = (CustomReport) obj;
            if (otherReport.getCustomReportId() == null && customReportId == null)
            {
                return true;
            }
            else if (otherReport.getCustomReportId() == null)
            {
                return false;
            }

            return otherReport.getCustomReportId().equals(customReportId);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return customReportId == null ? 0 : customReportId.hashCode();
    }

    public boolean isCaseSensitive()
    {
        return caseSensitive;
    }

    public void setCaseSensitive(boolean caseSensitive)
    {
        this.caseSensitive = caseSensitive;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageNumber(int pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber()
    {
        return pageNumber;
    }

    public boolean hasNextPage()
    {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage)
    {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Case-insensitive match returning the first column in list order, or null; both arguments
     * must be non-null since equalsIgnoreCase is called on them.
     */
    public ReportColumn getColumn(String dataTypeName, String dataFieldName)
    {
        for (ReportColumn reportColumn : columnList)
        {
            if (dataTypeName.equalsIgnoreCase(reportColumn.getDataTypeName())
                    && dataFieldName.equalsIgnoreCase(reportColumn.getDataFieldName()))
            {
                return reportColumn;
            }
        }

        return null;
    }

    public ReportType getReportType()
    {
        return reportType;
    }

    public void setReportType(ReportType reportType)
    {
        this.reportType = reportType;
    }

    public String getSearchDataType()
    {
        return searchDataType;
    }

    public void setSearchDataType(String searchDataType)
    {
        this.searchDataType = searchDataType;
    }

    public String getRootDataType()
    {
        return rootDataType;
    }

    public void setRootDataType(String rootDataType)
    {
        this.rootDataType = rootDataType;
    }

    public boolean isPrivateReport()
    {
        return privateReport;
    }

    public void setPrivateReport(boolean privateReport)
    {
        this.privateReport = privateReport;
        // True also clears allAccess and group assignments; false changes nothing else, so
        // allAccess keeps its current value.
        if (privateReport)
        {
            allAccess = false;
            reportGroupAssignmentList = new ArrayList<ReportGroupAssignment>();
        }
    }

    public ExplicitJoinDefinition addJoin(String dataTypeName, ReportTerm joinTerm)
    {
        // Duplicate detection relies on ExplicitJoinDefinition.equals; a join equal to one already
        // present causes IllegalArgumentException and nothing is added.
        final ExplicitJoinDefinition join = ExplicitJoinDefinition.builder().dataTypeName(dataTypeName).reportTerm(joinTerm).build();

        if (!explicitJoinDefinitions.add(join))
        {
            throw new IllegalArgumentException("A join for " + dataTypeName + " already exists for this advanced search.");
        }

        return join;
    }

    public ExplicitJoinDefinition addJoin(ExplicitJoinDefinition join)
    {
        if (!explicitJoinDefinitions.add(join))
        {
            throw new IllegalArgumentException("A join for " + join.getDataTypeName() + " already exists for this advanced search.");
        }
        return join;
    }

    public void setJoinList(Collection<ExplicitJoinDefinition> joinList)
    {
        // Copies into a fresh insertion-ordered set; unlike addJoin, entries equal to an earlier
        // one are dropped silently instead of raising an exception.
        explicitJoinDefinitions = new LinkedHashSet<>();
        explicitJoinDefinitions.addAll(joinList);
    }

    public List<ExplicitJoinDefinition> getJoinList()
    {
        // Null only occurs after copying a report whose join set was null; an empty list is
        // returned then, and otherwise a copy.
        if (explicitJoinDefinitions == null)
        {
            return new ArrayList<>();
        }

        return new ArrayList<>(explicitJoinDefinitions);
    }

    public ReportColumn addColumn(String dataTypeName, String dataFieldName)
    {
        ReportColumn reportColumn = new ReportColumn();
        reportColumn.setDataFieldName(dataFieldName);
        reportColumn.setDataTypeName(dataTypeName);
        // Column numbers are 1-based and taken before adding, so a report with 2 columns gives the
        // new one number 3; if an equal column already exists it is not added but is still
        // returned.
        reportColumn.setColumnNumber(getColumnCount() + 1);
        addColumn(reportColumn);

        return reportColumn;
    }

    public ReportColumn addColumn(TableColumn tableColumn)
    {
        ReportColumn reportColumn = new ReportColumn();
        reportColumn.setDataFieldName(tableColumn.getDataFieldName());
        reportColumn.setDataTypeName(tableColumn.getDataTypeName());
        // Sort order and direction are copied only when set on the table column; otherwise the new
        // column keeps its own defaults.
        if (tableColumn.getSortOrder() != null)
        {
            reportColumn.setSortOrder(tableColumn.getSortOrder());
        }
        if (tableColumn.getSortDirection() != null)
        {
            reportColumn.setSortBy(tableColumn.getSortDirection().getCustomReportSortBy());
        }
        reportColumn.setColumnNumber(getColumnCount() + 1);
        addColumn(reportColumn);

        return reportColumn;
    }

    public List<ReportColumn> addColumns(String dataTypeName, String[] dataFieldNameList)
    {
        List<ReportColumn> newColumnList = new ArrayList<ReportColumn>();
        for (String dataFieldName : dataFieldNameList)
        {

            ReportColumn reportColumn = new ReportColumn();
            reportColumn.setDataFieldName(dataFieldName);
            reportColumn.setDataTypeName(dataTypeName);
            // The count is re-read on each pass, so numbers run on consecutively; with no columns,
            // ["A", "B"] get 1 and 2.
            reportColumn.setColumnNumber(getColumnCount() + 1);
            addColumn(reportColumn);

            newColumnList.add(reportColumn);
        }
        return newColumnList;
    }

    public List<ReportColumn> addColumns(Collection<TableColumn> tableColumnList)
    {
        List<ReportColumn> newColumnList = new ArrayList<ReportColumn>();
        for (TableColumn tableColumn : tableColumnList)
        {
            ReportColumn reportColumn = addColumn(tableColumn);
            newColumnList.add(reportColumn);
        }
        return newColumnList;
    }

    /**
     * Use {@link #addTerm(ReportField, int, String)} instead
     */
    @Deprecated
    public ReportTerm addTerm(String dataTypeName, String dataFieldName, int operator, String value)
    {
        // The type name is both passed to the constructor and set again, and the field is given by
        // name rather than as a ReportField.
        ReportTerm reportTerm = new ReportTerm(dataTypeName);
        reportTerm.setDataTypeName(dataTypeName);
        reportTerm.setDataFieldName(dataFieldName);
        reportTerm.setOperator(operator);
        reportTerm.setValue(value);
        addTerm(reportTerm);

        return reportTerm;
    }

    public ReportTerm addTerm(ReportField reportField, int operator, String value)
    {
        // Compares a single field against a literal value.
        ReportTerm reportTerm = new ReportTerm(reportField);
        reportTerm.setOperator(operator);
        reportTerm.setValue(value);
        addTerm(reportTerm);
        return reportTerm;
    }

    public ReportTerm addTerm(ReportField leftReportField, int operator, ReportField rightReportField)
    {
        // Compares two fields against each other; no literal value is set.
        ReportTerm reportTerm = new ReportTerm(leftReportField);
        reportTerm.setOperator(operator);
        reportTerm.setRightReportField(rightReportField);
        addTerm(reportTerm);
        return reportTerm;
    }

    /**
     * Combines two terms under a new composite term using the given operator
     * and adds it to this report.
     * 
     * Returns the composite term that was added.
     */
    public ReportTerm combineTerms(ReportTerm term1, int operator, ReportTerm term2)
    {
        // Create a parent term that is a composite type
        ReportTerm compositeTerm = new ReportTerm("");
        compositeTerm.setTermType(ReportTerm.COMPOSITE_TERM);

        // Set the operator
        term1.setParentTerm(compositeTerm);
        term2.setParentTerm(compositeTerm);
        compositeTerm.setOperator(operator);
        compositeTerm.setLeftChild(term1);
        compositeTerm.setRightChild(term2);

        addTerm(compositeTerm);

        return compositeTerm;
    }

    public Object[] getRow(int row)
    {
        // Returns the stored row array itself, not a copy, so writing to it changes the results.
        return resultTable[row];
    }

    public Object[][] getResultTable()
    {
        return resultTable;
    }

    public boolean isTemporaryReport()
    {
        return temporaryReportType != null;
    }

    public void setTemporaryReportType(TemporaryReportType temporaryReportType)
    {
        this.temporaryReportType = temporaryReportType;
    }

    public TemporaryReportType getTemporaryReportType()
    {
        return this.temporaryReportType;
    }

    public boolean isDataTypeFilter()
    {
        return isDataTypeFilter;
    }

    public void setDataTypeFilter(boolean dataTypeFilter)
    {
        isDataTypeFilter = dataTypeFilter;
    }

    /**
     * Returns true if {@link #ownerRestrictionSet} is not null and contains
     * <code>"@currentuser"</code> as a member.
     */
    @Deprecated
    public boolean isRestrictedToCurrentUser()
    {
        return ownerRestrictionSet != null && ownerRestrictionSet.contains("@currentuser");
    }

    @Deprecated
    public void setRestrictedToCurrentUser(boolean isRestrictedToCurrentUser)
    {
        // True replaces any owner set with an immutable singleton, so adding to the result of
        // getOwnerRestrictionSet afterwards throws UnsupportedOperationException; false sets it to
        // null, dropping every username, not only the marker.
        if (isRestrictedToCurrentUser)
        {
            this.ownerRestrictionSet = Collections.singleton("@currentuser");
        }
        else
        {
            this.ownerRestrictionSet = null;
        }
    }

    /**
     * If not null, this contains a lowercase set of usernames which are the only
     * records in a data type that should be returned on this report.
     */
    public Set<String> getOwnerRestrictionSet()
    {
        return ownerRestrictionSet;
    }

    /**
     * Sets the {@link #getOwnerRestrictionSet()}. All of these are lower-cased.
     * */
    public void setOwnerRestrictionSet(Collection<String> usernameSet)
    {
        // Builds a new set, so later changes to usernameSet do not affect it; names differing only
        // in case collapse, for example "Bob" and "bob" become one entry "bob", and a null
        // collection or null username throws NullPointerException.
        this.ownerRestrictionSet = new HashSet<String>(usernameSet.size());

        for (String username : usernameSet)
        {
            this.ownerRestrictionSet.add(username.toLowerCase());
        }
    }

    /** Returns the list of extensions used for a given data type. */
    public Set<String> getExtensionTypes(String dataTypeName)
    {
        // A blank type name returns an empty set without scanning.
        if (StringHelper.isBlank(dataTypeName))
        {
            return new HashSet<String>();
        }

        Set<String> extensionTypeNameSet = new HashSet<String>();

        for (ReportColumn reportColumn : columnList)
        {
            if (dataTypeName.equalsIgnoreCase(reportColumn.getDataTypeName()) && !StringHelper.isBlank(reportColumn.getDataFieldName())
                    && reportColumn.getDataFieldName().contains("."))
            {
                // Keeps the text before the first dot as written, not upper-cased, so field
                // "Ext.Color" on the matching type adds "Ext".
                extensionTypeNameSet.add(reportColumn.getDataFieldName().split("\\.")[0]);
            }
        }

        for (ReportTerm reportTerm : termList)
        {
            if (reportTerm.getTermType() == ReportTerm.RAW_TERM)
            {
                ReportField leftReportField = reportTerm.getLeftReportField();
                ReportField rightReportField = reportTerm.getRightReportField();

                // Term fields are matched with trimEqualsIgnoreCase, while columns use plain
                // equalsIgnoreCase.
                if (leftReportField != null && StringHelper.trimEqualsIgnoreCase(dataTypeName, leftReportField.getDataTypeName())
                        && !StringHelper.isBlank(leftReportField.getDataFieldName()) && leftReportField.getDataFieldName().contains("."))
                {
                    extensionTypeNameSet.add(leftReportField.getDataFieldName().split("\\.")[0]);
                }

                if (rightReportField != null && StringHelper.trimEqualsIgnoreCase(dataTypeName, rightReportField.getDataTypeName())
                        && !StringHelper.isBlank(rightReportField.getDataFieldName()) && rightReportField.getDataFieldName().contains("."))
                {
                    extensionTypeNameSet.add(rightReportField.getDataFieldName().split("\\.")[0]);
                }
            }
        }

        return extensionTypeNameSet;
    }

    /**
     * This performs a deep copy, copying over all terms, columns, joins, group
     * assignments and the {@link #resultTable}.
     * <br>
     * <br>
     * <b>This does <i>not</i> update the {@link #lastModifiedBy} or the
     * {@link #lastModifiedDate}. It is your responsibility to do that.</b>
     */
    public CustomReport copy()
    {
        return new CustomReport(this);
    }

    private CustomReport(final CustomReport customReport)
    {
        this.reportName = customReport.reportName;
        this.dateCreated = customReport.dateCreated;
        this.createdBy = customReport.createdBy;
        this.lastModifiedDate = customReport.lastModifiedDate;
        this.lastModifiedBy = customReport.lastModifiedBy;

        this.columnList = new ArrayList<>();
        for (final ReportColumn column : customReport.columnList)
        {
            columnList.add(column.copy());
        }

        // Terms are copied one by one; their object links are fixed afterwards by syncTermLinks.
        this.termList = new LinkedHashSet<>();
        for (final ReportTerm term : customReport.termList)
        {
            termList.add(term.copy());
        }
        if (customReport.explicitJoinDefinitions != null)
        {
            // When the source's join set is null, this one is left unassigned and stays null,
            // which getJoinList handles; when present, joins are added through addJoin.
            this.explicitJoinDefinitions = new LinkedHashSet<>();
            for (final ExplicitJoinDefinition join : customReport.explicitJoinDefinitions)
            {
                addJoin(join.copy());
            }
        }

        // Runs after every term copy is in termList, so parent and child ids resolve to the copied
        // terms in this report rather than to the source's terms.
        this.syncTermLinks();

        this.reportGroupAssignmentList = new ArrayList<>();
        for (final ReportGroupAssignment reportGroupAssignment : customReport.reportGroupAssignmentList)
        {
            reportGroupAssignmentList.add(reportGroupAssignment.copy());
        }

        // Each row gets a new array but the cell objects are shared with the source, because
        // System.arraycopy copies references.
        this.resultTable = new Object[0][0];
        if (customReport.resultTable != null && customReport.resultTable.length > 0)
        {
            this.resultTable = new Object[customReport.resultTable.length][];
            for (int i = 0; i < customReport.resultTable.length; i++)
            {
                final Object[] valueArray = customReport.resultTable[i];
                final int length = valueArray.length;
                this.resultTable[i] = new Object[length];
                System.arraycopy(valueArray, 0, this.resultTable[i], 0, length);
            }
        }

        this.description = customReport.description;
        this.allAccess = customReport.allAccess;
        this.systemReport = customReport.systemReport;
        // Access settings are copied only when present; otherwise the copy has none.
        if (customReport.dataRecordAccess != null)
        {
            this.dataRecordAccess = customReport.dataRecordAccess.copy();
        }
        this.relatedRecordId = customReport.relatedRecordId;
        this.relatedRecordType = customReport.relatedRecordType;
        this.queryRestriction = customReport.queryRestriction;
        this.caseSensitive = customReport.caseSensitive;
        this.reportType = customReport.reportType;
        this.searchDataType = customReport.searchDataType;
        this.privateReport = customReport.privateReport;
        this.temporaryReportType = customReport.temporaryReportType;
        this.pageSize = customReport.pageSize;
        this.pageNumber = customReport.pageNumber;
        this.hasNextPage = customReport.hasNextPage;
        // The copy keeps the same id, so it is equal to the source under equals and hashCode.
        this.customReportId = customReport.customReportId;
        this.rootDataType = customReport.rootDataType;
        this.hideNavigationLinks = customReport.hideNavigationLinks;
        this.isDataTypeFilter = customReport.isDataTypeFilter;
        this.isActive = customReport.isActive;
        this.isVisibleToEndUsers = customReport.isVisibleToEndUsers;
        if (customReport.ownerRestrictionSet != null)
        {
            // A new mutable HashSet, so a copy whose source held the immutable singleton can be
            // changed.
            this.ownerRestrictionSet = new HashSet<>(customReport.ownerRestrictionSet);
        }
        this.isRestricted = customReport.isRestricted;
    }

    /**
     * Any non-null value marks a report as temporary through isTemporaryReport.
     */
    public enum TemporaryReportType
    {
        RECENT_SEARCH, REPORT_FILTER;
    }

    /**
     * New reports start as STATIC_REPORT, set in the no-argument constructor.
     */
    public enum ReportType
    {
        /*
         * This is the main advanced search type.
         */
        EDITABLE_SEARCH,
        /*
         * This is for non-editable static reports.
         */
        STATIC_REPORT,
        /*
         * This is for toggling to summary data types. These are static aside
         * from having columns changed.
         */
        SUMMARY_REPORT,
        /*
         * This is for workflow reports that cannot be edited.
         */
        WORKFLOW_REPORT,
        /*
         * This is the searching used in QBE, when merging records.
         */
        QBE_REPORT;

    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(final String lastModifiedBy)
    {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Long getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(final Long lastModifiedDate)
    {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Returns the same field as hasNextPage(), under an is-prefixed getter name.
     */
    public boolean isHasNextPage()
    {
        return hasNextPage;
    }

    public boolean isRestricted()
    {
        return isRestricted;
    }

    public void setRestricted(final boolean isRestricted)
    {
        this.isRestricted = isRestricted;
    }

    /**
     * True by default from the field initializer.
     */
    public boolean isVisibleToEndUsers()
    {
        return isVisibleToEndUsers;
    }

    public void setVisibleToEndUsers(final boolean isVisibleToEndUsers)
    {
        this.isVisibleToEndUsers = isVisibleToEndUsers;
    }
}
