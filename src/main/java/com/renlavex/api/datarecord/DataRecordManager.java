/*
 * Declares the remote contract through which a client creates, queries, links, updates and commits
 * data records; every call except isNew and isChanged takes the acting User. The calls fall into
 * groups: staged edits and their commit or rollback, record creation and copying, queries by where
 * clause or by id, hierarchy and side-link traversal, field reads and writes, access lists, and
 * checks on pending changes. Most traversal groups have three overloads: a SortedImmutableList
 * form, a deprecated List form, and a paged form that takes a DataRecordPageCriteria and returns a
 * DataRecordPageResult keyed by a page id type. The overload that runs is chosen at compile time
 * from the static argument types.
 */
package com.renlavex.api.datarecord;

import com.renlavex.api.access.DataRecordACL;
import com.renlavex.api.datafield.DataFields;
import com.renlavex.api.datarecord.paging.DataRecordHierarchyPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.api.datarecord.paging.DataRecordSideLinkPageId;
import com.renlavex.api.exception.recoverability.serverexception.UnrecoverableServerException;
import com.renlavex.api.sqlbuilder.Column;
import com.renlavex.api.sqlbuilder.SqlBuilder;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.util.SortedImmutableList;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Extending Remote makes this an RMI remote interface, so each method declares RemoteException,
 * and callers handle that communication failure apart from ServerException and the other domain
 * exceptions. Arguments and results are marshalled across the connection. Every value passed,
 * including Object parameters and Map values, must be serializable or itself a remote object;
 * otherwise the call fails with a RemoteException subclass.
 */
public interface DataRecordManager extends Remote {

    /**
     * Besides the User, this takes a summary string and an apply flag. Unlike the storeAndCommit
     * overloads it has no ClientCallbackRMI parameter, so callers that need to pass a callback use
     * storeAndCommit or storeDataFieldChanges.
     */
    void commitChanges(String summary, boolean apply, User user)
            throws ServerException, RemoteException;

    /**
     * There is no record list or summary argument, so the User is the only input the call can use
     * to decide what gets rolled back.
     */
    void rollbackChanges(User user)
            throws ServerException, RemoteException;

    /**
     * Deprecated, so every call site gets a compiler warning. The undeprecated overload of the
     * same name adds a ClientCallbackRMI ahead of the User.
     */
    @Deprecated
    void storeDataFieldChanges(User user)
            throws ServerException, RemoteException;

    /**
     * This overload differs from the deprecated one only by the leading ClientCallbackRMI. A
     * two-argument call, even one with a null literal first, binds here, because the other
     * overload has one parameter fewer.
     */
    void storeDataFieldChanges(ClientCallbackRMI callback, User user)
            throws ServerException, RemoteException;

    /**
     * The result is a DataFields object, not a DataRecord, so nothing in this signature attaches
     * it to a stored record. NotFound is declared next to ServerException and RemoteException.
     */
    DataFields createDataFields(String dataTypeName, User actionTaker)
            throws NotFound, ServerException, RemoteException;

    /**
     * Declares IoError, NotFound, AlreadyExists and InvalidValue beyond ServerException. The bulk
     * addDataRecords overloads list only ServerException and RemoteException, so moving a call
     * between the single and bulk forms changes which exceptions its catch blocks see.
     */
    DataRecord addDataRecord(String typeOfDataRecord, User user)
            throws IoError, NotFound, AlreadyExists, InvalidValue, RemoteException, ServerException;

    /**
     * The copy mode comes from the isShallowCopy boolean alone, so true and false at a call site
     * read alike and a swapped value still compiles. Unlike addDataRecord, NotFound is not among
     * its declared exceptions.
     */
    DataRecord copyDataRecord(DataRecord dataRecordToCopy, boolean isShallowCopy, User actionTaker)
            throws RemoteException, IoError, ServerException;

    /**
     * The query text is the only filter input; there is no separate values argument. Passing a
     * literal null as the third argument of a four-argument queryDataRecords call does not
     * compile, because it matches both DataRecordPageCriteria and List<Object>; a cast picks the
     * intended overload.
     */
    List<DataRecord> queryDataRecords(String typeOfDataRecord, String query, User actionTaker)
            throws NotFound, IoError, RemoteException, ServerException;

    /**
     * Paged overload of the query. It returns a plain List, while the whereClauseValues overload below
     * returns a DataRecordPageResult.
     */
    List<DataRecord> queryDataRecords(String typeOfDataRecord, String query, DataRecordPageCriteria<DataRecordPageId> pageCriteria, User actionTaker)
            throws NotFound, IoError, RemoteException, ServerException;

    /**
     * Deprecated. It takes only a long id, while querySystemForRecord also needs the record type
     * name, so moving a call off this method means supplying that type.
     */
    @Deprecated
    DataRecord querySystemForRecordId(long id, User actionTaker)
            throws NotFound, IoError, RemoteException, ServerException;

    /**
     * Rows come back as maps keyed by Column. Map.get accepts any Object, so passing a column-name
     * String compiles but looks up a key of the wrong type; read values with Column objects.
     */
    List<Map<Column, Object>> queryDatabase(SqlBuilder sql, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated. The two undeprecated overloads add a ClientCallbackRMI, and one of them also
     * adds an Object identifier.
     */
    @Deprecated
    void storeAndCommit(String summary, User user)
            throws ServerException, RemoteException;

    /**
     * Takes a summary like commitChanges, but no apply flag, and the same ClientCallbackRMI as
     * storeDataFieldChanges. A three-argument call always binds here, because the other overloads
     * take two and four.
     */
    void storeAndCommit(String summary, ClientCallbackRMI callback, User user)
            throws ServerException, RemoteException;

    /**
     * identifier is typed Object, so the compiler accepts any value. Because it crosses RMI, it
     * must still be serializable at run time, or the call fails with a marshalling
     * RemoteException.
     */
    void storeAndCommit(String summary, ClientCallbackRMI callback, Object identifier, User user)
            throws ServerException, RemoteException;

    /**
     * Declares UnrecoverableServerException and IoError but not ServerException, unlike most calls
     * here. The List<DataFields> result has room for one entry per input record, but the types do
     * not force its size to match dataRecords.
     */
    List<DataFields> getDataFields(List<DataRecord> dataRecords, User actionTaker)
            throws IoError, RemoteException, UnrecoverableServerException;

    /**
     * Deprecated. The names, operators and values arrays are separate parameters, so nothing in
     * the types ties their lengths or element positions together. Keeping index i of each array in
     * step is left to the caller.
     */
    @Deprecated
    List<DataRecord> queryDataRecords(String[] dataFieldNames, String[] dataComparisonOperators,
                                      Object[] dataValues, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Values in whereClauseValues are passed with the where clause. The list form returns every match,
     * and the Collection form below pages the results.
     */
    List<DataRecord> queryDataRecords(String typeOfDataRecord, String whereClause,
                                      List<Object> whereClauseValues, User actionTaker)
            throws NotFound, IoError, ServerException, RemoteException;

    /**
     * Accepts Collection<?>, so a List<String>, a Set<Long> or any other collection compiles here.
     * The four-argument List<Object> form rejects a List<String>, because Java generics are
     * invariant. Each page element is a single DataRecord, not a list.
     */
    DataRecordPageResult<DataRecordPageId, DataRecord> queryDataRecords(String typeOfDataRecord, String whereClause,
                                                                        Collection<?> whereClauseValues,
                                                                        DataRecordPageCriteria<DataRecordPageId> pageCriteria,
                                                                        User actionTaker)
            throws NotFound, IoError, RemoteException, ServerException;

    /**
     * One dataFieldName applies to every record, and the result is a flat List<Object>. The value
     * types are not checked at compile time, so each element needs a cast by the caller.
     */
    List<Object> getValueList(List<DataRecord> dataRecords, String dataFieldName, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns String-keyed maps of Object values, the same element type that setFieldsForRecords
     * takes as keyValueMapList. A map read here therefore type-checks when edited and passed back.
     */
    List<Map<String, Object>> getFieldsForRecords(List<DataRecord> dataRecords, User actionTaker)
            throws RemoteException, ServerException;

    /**
     * Keyed by Long. Map.get with an int literal such as 5 boxes it to Integer, and an Integer
     * never equals a Long key, so the lookup returns null; use 5L or a Long.
     */
    Map<Long, byte[]> getRecordImages(List<DataRecord> records, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * dataRecords and keyValueMapList are parallel lists whose sizes the types do not tie
     * together. This overload returns nothing; the overload with allowDynamicChanges returns a
     * List<DataRecordError>.
     */
    void setFieldsForRecords(List<DataRecord> dataRecords,
                             List<Map<String, Object>> keyValueMapList, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Besides the allowDynamicChanges flag, the difference from the void overload is that errors
     * can come back as a returned List<DataRecordError>. Callers inspect that list as well as
     * catching ServerException.
     */
    List<DataRecordError> setFieldsForRecords(List<DataRecord> records, List<Map<String, Object>> keyValueMapList, boolean allowDynamicChanges,
                                              User user) throws ServerException, RemoteException;

    /**
     * Overloads bind at compile time. A SortedImmutableList held in a variable declared as List
     * therefore selects the deprecated List overload, not this one. The List<List<DataRecord>>
     * result has room for one inner list per child record.
     */
    List<List<DataRecord>> getParentsOfType(SortedImmutableList<DataRecord> childRecords,
                                            String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated plain-List form, reached whenever the argument's static type is List rather than
     * SortedImmutableList.
     */
    @Deprecated
    List<List<DataRecord>> getParentsOfType(List<DataRecord> childRecords, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * This paged form takes a plain List, not a SortedImmutableList. Its pages are keyed by
     * DataRecordHierarchyPageId, and each element is a List<DataRecord>, the element type of the
     * unpaged result.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfType(List<DataRecord> childRecords, String typeOfDataRecord,
                                                                                                 DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                         pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * The parameter and return types match getParentsOfType exactly. A call site that swaps the
     * two method names still compiles, so the direction of traversal rests on the name alone.
     */
    List<List<DataRecord>> getChildrenOfType(SortedImmutableList<DataRecord> parentRecords,
                                             String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List form. A SortedImmutableList passed through a List-typed variable lands here
     * instead of in the undeprecated overload.
     */
    @Deprecated
    List<List<DataRecord>> getChildrenOfType(List<DataRecord> parentRecords, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * The criteria are typed DataRecordPageCriteria<DataRecordHierarchyPageId>. Criteria built for
     * flat queries with DataRecordPageId do not compile here, because generic types are invariant.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getChildrenOfType(List<DataRecord> parentRecords, String typeOfDataRecord,
                                                                                                  DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                          pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Needs both typeOfDataRecord and typeOfSideLink, one String more than getSideLinksFrom. Both
     * are Strings, so passing them in the wrong order compiles.
     */
    List<List<DataRecord>> getSideLinksTo(SortedImmutableList<DataRecord> targetRecords,
                                          String typeOfDataRecord, String typeOfSideLink,
                                          User actionTaker)
            throws ServerException, RemoteException;

    /**
     * The page key is DataRecordSideLinkPageId, which no other method here uses, so criteria for
     * this call cannot be reused with the other paged methods. Unlike most paged overloads, it
     * keeps the SortedImmutableList input.
     */
    DataRecordPageResult<DataRecordSideLinkPageId, List<DataRecord>> getSideLinksTo(SortedImmutableList<DataRecord> targetRecords, String typeOfDataRecord,
                                                                                                 String dataRecordSideLink,
                                                                                                 DataRecordPageCriteria<DataRecordSideLinkPageId> pageCriteria,
                                                                                                 User user)
            throws ServerException, RemoteException;

    /**
     * Takes only the side-link type string and no record type name, so this call's arguments do
     * not restrict the kind of records returned by type name.
     */
    List<List<DataRecord>> getSideLinksFrom(SortedImmutableList<DataRecord> sourceRecords,
                                            String typeOfSideLink, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Pages with DataRecordPageId, not the DataRecordSideLinkPageId of paged getSideLinksTo, so
     * criteria built for one side-link direction do not compile for the other. Each element is a
     * List<DataRecord>.
     */
    DataRecordPageResult<DataRecordPageId, List<DataRecord>> getSideLinksFrom(SortedImmutableList<DataRecord> sourceRecords, String dataRecordSideLink,
                                                                                           DataRecordPageCriteria<DataRecordPageId> pageCriteria,
                                                                                           User actionTaker)
            throws ServerException, RemoteException;

    /**
     * No field values are given, only an int count. The returned list is the caller's handle on
     * the new records.
     */
    List<DataRecord> addDataRecords(String typeOfDataRecord, int numberToAdd, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * This overload and the int-count overload differ only in their second parameter's type. An
     * int argument therefore always binds the count form, and a list of maps always binds this
     * one.
     */
    List<DataRecord> addDataRecords(String typeOfDataRecord,
                                    List<Map<String, Object>> dataFieldValueList, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns nothing. A caller that needs ids for the rows it sends uses
     * addDataRecordDataPumpForRecordIds, which takes the same three arguments and returns
     * List<Long>.
     */
    void addDataRecordDataPump(String typeOfDataRecord,
                               List<Map<String, Object>> dataFieldValueList, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns bare Long ids, not DataRecord objects. Once wrapped in a SortedImmutableList, they
     * type-check as the ids argument of querySystemForRecords, together with the same type name.
     */
    List<Long> addDataRecordDataPumpForRecordIds(String typeOfDataRecord, List<Map<String, Object>> dataFieldValueList, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * The only method here that takes both a record list and a ClientCallbackRMI. detachOnly is a
     * plain boolean, so a swapped true or false at a call site compiles unnoticed.
     */
    void deleteDataRecords(List<DataRecord> dataRecords, ClientCallbackRMI callback, boolean detachOnly, User user)
            throws ServerException, RemoteException;

    /**
     * Parameter and return types are identical to getParentsOfType and getChildrenOfType, so the
     * compiler cannot catch one being called in place of another.
     */
    List<List<DataRecord>> getAncestorsOfType(SortedImmutableList<DataRecord> descendantRecords,
                                              String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List form. Calls with a List-typed first argument bind here.
     */
    @Deprecated
    List<List<DataRecord>> getAncestorsOfType(List<DataRecord> descendantRecords, String typeOfDataRecord, User user)
            throws ServerException, RemoteException;

    /**
     * This paged form takes a plain List input and pages by DataRecordHierarchyPageId, the same
     * key type as the other paged hierarchy lookups. Criteria built for one of those lookups
     * therefore compile for this one.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfType(List<DataRecord> descendantRecords, String typeOfDataRecord,
                                                                                                   DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                           pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * The nested childRecords type has room for one inner list per parent, but the types do not
     * make its size match parentRecords. AlreadyExists is declared here but not on removeChildren.
     */
    void addChildren(List<DataRecord> parentRecords, List<List<DataRecord>> childRecords,
                     User actionTaker)
            throws AlreadyExists, NotFound, IoError, RemoteException, UnrecoverableServerException, ServerException;

    /**
     * Same parameter types and the same six declared exceptions as the two-list addChildren,
     * including AlreadyExists. Switching a call between the two therefore needs no change to its
     * catch blocks.
     */
    void addChildrenIfNotExists(List<DataRecord> parentRecords, List<List<DataRecord>> desiredChildren, User actionTaker)
            throws AlreadyExists, NotFound, IoError, RemoteException, UnrecoverableServerException, ServerException;

    /**
     * Puts the type name first and takes an int count. Unlike the two-list addChildren it returns
     * List<List<DataRecord>>, and it declares InvalidValue but not UnrecoverableServerException.
     */
    List<List<DataRecord>> addChildren(String typeOfDataRecord, List<DataRecord> parentRecords,
                                       int numberToAdd, User actionTaker)
            throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException;

    /**
     * The paged counterpart of this lookup sits after getParentsOfTypeById, not next to this
     * method, but it shares the name getDescendantsOfType.
     */
    List<List<DataRecord>> getDescendantsOfType(SortedImmutableList<DataRecord> ancestorRecords,
                                                String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List form. It names its User parameter user; parameter names do not affect
     * callers.
     */
    @Deprecated
    List<List<DataRecord>> getDescendantsOfType(List<DataRecord> ancestorRecords, String typeOfDataRecord, User user)
            throws ServerException, RemoteException;

    /**
     * A shape example: with two parentRecords, an argument like [[m1, m2, m3], [m4]] type-checks,
     * but so does an outer list of any other size, because the types do not tie it to
     * parentRecords. This overload returns the resulting records as nested lists.
     */
    List<List<DataRecord>> addChildren(String typeOfDataRecord, List<DataRecord> parentRecords,
                                       List<List<Map<String, Object>>> childDataFieldValueMapListList, User actionTaker)
            throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException;

    /**
     * Takes the same arguments as the map-based addChildren but returns nothing and declares only
     * ServerException and RemoteException.
     */
    void addChildrenDataPump(String typeOfDataRecord, List<DataRecord> parentRecords,
                             List<List<Map<String, Object>>> childDataFieldValueMapListList, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns List<List<Long>>, ids nested like the input maps, in place of the DataRecord lists
     * that the map-based addChildren returns.
     */
    List<List<Long>> addChildrenDataPumpForRecordIds(String typeOfDataRecord, List<DataRecord> parentRecords,
                                                     List<List<Map<String, Object>>> childDataFieldValueMapListList, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Takes the same parent and child list pair as the two-list addChildren but declares no
     * AlreadyExists, so a shared catch block for both calls may need adjusting.
     */
    void removeChildren(List<DataRecord> parentRecords, List<List<DataRecord>> childRecords,
                        User actionTaker)
            throws IoError, NotFound, RemoteException, UnrecoverableServerException, ServerException;

    /**
     * id is a primitive long. Passing a null Long unboxes at the call site and throws
     * NullPointerException before any remote call starts.
     */
    DataRecord querySystemForRecord(long id, String typeOfDataRecord, User actionTaker)
            throws NotFound, IoError, RemoteException, ServerException;

    /**
     * Requires a SortedImmutableList<Long>; a List<Long> variable does not compile here. Unlike
     * the traversal groups, this method has no deprecated List overload to fall back on.
     */
    List<DataRecord> querySystemForRecords(String typeOfDataRecord, SortedImmutableList<Long> ids, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Named apart from querySystemForRecords even though both begin with the type name and
     * SortedImmutableList<Long>. Its pages hold single DataRecord elements keyed by
     * DataRecordPageId.
     */
    DataRecordPageResult<DataRecordPageId, DataRecord> querySystemForRecordsPaged(String typeOfDataRecord,
                                                                                               SortedImmutableList<Long> ids,
                                                                                               DataRecordPageCriteria<DataRecordPageId> pageCriteria,
                                                                                               User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns plain Strings, the same type that the typeOfDataRecord parameters take, so an
     * element of the result compiles as a type argument for the other calls.
     */
    List<String> getDataTypeNameList(List<DataRecord> recordList, User user)
            throws ServerException, RemoteException;

    /**
     * Id-based counterpart of getAncestorsOfType: it takes a SortedImmutableList<Long> where that
     * method takes DataRecord objects. Passing ints requires boxing them to Long first.
     */
    List<List<DataRecord>> getAncestorsOfTypeById(SortedImmutableList<Long> ids,
                                                  String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form. A List<Integer> does not compile here, because generics are
     * invariant.
     */
    @Deprecated
    List<List<DataRecord>> getAncestorsOfTypeById(List<Long> ids, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * This paged id form takes a plain List<Long> and pages by DataRecordHierarchyPageId, like the
     * record-based paged hierarchy calls.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfTypeById(List<Long> ids, String typeOfDataRecord,
                                                                                                       DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                               pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated, with no undeprecated overload of the same name. getFieldsForRecords returns the
     * same List<Map<String, Object>> type but takes DataRecord objects instead of ids.
     */
    @Deprecated
    List<Map<String, Object>> getFieldsForRecordsById(List<Long> ids, User actionTaker)
            throws RemoteException, ServerException;

    /**
     * The parent is named by a type string plus a primitive long id, not by a DataRecord.
     * hasChildren takes the same pair.
     */
    List<String> getActualChildTypeList(String parentRecordType, long parentRecordId,
                                        User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns List<Long>, not a boolean, so a caller that wants a yes or no has to derive it from
     * the returned list.
     */
    List<Long> hasChildren(String parentRecordType, long parentRecordId, User user)
            throws ServerException, RemoteException;

    /**
     * The User comes first and the int second. Every other method that takes a User puts it last;
     * here a swapped order fails to compile, because the types differ.
     */
    void requestPriorMultiUserUpdates(User actionTaker, int numberToExcept)
            throws ServerException, RemoteException;

    /**
     * The User is the only argument, so nothing else the caller passes can narrow the returned
     * approval list.
     */
    List<DataRecordApproval> getPendingApprovalList(User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns field maps instead of DataRecord objects, so the result nests one level deeper than
     * getChildrenOfType: a list of lists of String-keyed maps.
     */
    List<List<Map<String, Object>>> getFieldsForChildrenOfType(SortedImmutableList<DataRecord> parentRecords,
                                                               String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List form. A caller moving to the SortedImmutableList form keeps the same return
     * type.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForChildrenOfType(List<DataRecord> parentRecords,
                                                               String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Each page element is a List<Map<String, Object>>, not a List<DataRecord>. Code that consumes
     * pages from getChildrenOfType cannot read these pages unchanged.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForChildrenOfType(List<DataRecord> parentRecords,
                                                                                                                        String typeOfDataRecord,
                                                                                                                        DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                pageCriteria,
                                                                                                                        User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Same argument types as getAncestorsOfType, but the result holds field maps instead of
     * records.
     */
    List<List<Map<String, Object>>> getFieldsForAncestorsOfType(SortedImmutableList<DataRecord> descendantRecords,
                                                                String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List form of the ancestor field lookup.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForAncestorsOfType(List<DataRecord> descendantRecords,
                                                                String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged by DataRecordHierarchyPageId, like the other hierarchy lookups. It names its type
     * parameter dataRecordType, which does not affect callers.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfType(List<DataRecord> descendantRecords,
                                                                                                                         String dataRecordType,
                                                                                                                         DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                 pageCriteria,
                                                                                                                         User actionTaker)
            throws ServerException, RemoteException;

    /**
     * The field-map counterpart of getParentsOfType, taking the same SortedImmutableList input and
     * type name.
     */
    List<List<Map<String, Object>>> getFieldsForParentsOfType(SortedImmutableList<DataRecord> childRecords, String typeOfDataRecord,
                                                              User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List form. It binds whenever the first argument's static type is List.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForParentsOfType(List<DataRecord> childRecords, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged parent field lookup. Its elements are lists of String-keyed maps.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfType(List<DataRecord> childRecords,
                                                                                                                       String typeOfDataRecord,
                                                                                                                       DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                               pageCriteria,
                                                                                                                       User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Field-map counterpart of getDescendantsOfType. Its result type is identical to the other
     * getFieldsFor lookups, so the compiler cannot tell a mixed-up method name.
     */
    List<List<Map<String, Object>>> getFieldsForDescendantsOfType(SortedImmutableList<DataRecord> ancestorRecords,
                                                                  String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List form of the descendant field lookup.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForDescendantsOfType(List<DataRecord> ancestorRecords, String typeOfDataRecord,
                                                                  User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged descendant field lookup, with a plain List input and DataRecordHierarchyPageId pages.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfType(List<DataRecord> ancestorRecords,
                                                                                                                           String typeOfDataRecord,
                                                                                                                           DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                   pageCriteria,
                                                                                                                           User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Takes parent ids as SortedImmutableList<Long> and returns records. The parameter types match
     * every other ById lookup that takes a SortedImmutableList<Long>, a type string and a User, so
     * those calls can stand in for one another without a compile error.
     */
    List<List<DataRecord>> getChildrenOfTypeById(SortedImmutableList<Long> parentIds,
                                                 String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form.
     */
    @Deprecated
    List<List<DataRecord>> getChildrenOfTypeById(List<Long> parentIds, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged form of the id-based child lookup, taking a plain List<Long>.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getChildrenOfTypeById(List<Long> parentIds, String typeOfDataRecord,
                                                                                                      DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                              pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Id-based counterpart of getParentsOfType. Ids must be Long values held in a
     * SortedImmutableList.
     */
    List<List<DataRecord>> getParentsOfTypeById(SortedImmutableList<Long> childIds,
                                                String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form of the id-based parent lookup.
     */
    @Deprecated
    List<List<DataRecord>> getParentsOfTypeById(List<Long> childIds, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged id-based parent lookup. Its pages hold List<DataRecord> elements keyed by
     * DataRecordHierarchyPageId.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfTypeById(List<Long> childIds, String typeOfDataRecord,
                                                                                                     DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                             pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged form of getDescendantsOfType. Like the other paged record-based hierarchy calls, it
     * takes a plain List rather than a SortedImmutableList.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfType(List<DataRecord> ancestorRecords, String typeOfDataRecord,
                                                                                                       DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                               pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Id-based descendant lookup. The ids go in as SortedImmutableList<Long>, and records come
     * back nested.
     */
    List<List<DataRecord>> getDescendantsOfTypeById(SortedImmutableList<Long> ancestorIds,
                                                    String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form of the id-based descendant lookup.
     */
    @Deprecated
    List<List<DataRecord>> getDescendantsOfTypeById(List<Long> ancestorIds, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged id-based descendant lookup, taking a plain List<Long>.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfTypeById(List<Long> ancestorIds, String typeOfDataRecord,
                                                                                                          DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                  pageCriteria, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Field-map form of getParentsOfTypeById, taking Long ids instead of records.
     */
    List<List<Map<String, Object>>> getFieldsForParentsOfTypeById(SortedImmutableList<Long> childIds,
                                                                  String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForParentsOfTypeById(List<Long> childIds, String typeOfDataRecord, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged form. Its elements are lists of field maps.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfTypeById(List<Long> childIds,
                                                                                                                           String typeOfDataRecord,
                                                                                                                           DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                   pageCriteria,
                                                                                                                           User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Its type parameter is named ancestorDataRecordType; like the other ById field lookups, it is
     * the String right after the ids.
     */
    List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(SortedImmutableList<Long> descendantIds,
                                                                    String ancestorDataRecordType, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form of the id-based ancestor field lookup.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(List<Long> descendantIds, String ancestorDataRecordType,
                                                                    User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged id-based ancestor field lookup.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(List<Long> descendantIds,
                                                                                                                             String ancestorDataRecordType,
                                                                                                                             DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                     pageCriteria,
                                                                                                                             User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Its type parameter is named childDataRecordType. The argument order matches the other ById
     * field lookups.
     */
    List<List<Map<String, Object>>> getFieldsForChildrenOfTypeById(SortedImmutableList<Long> parentIds,
                                                                   String childDataRecordType, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form of the id-based child field lookup.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForChildrenOfTypeById(List<Long> parentIds, String childDataRecordType,
                                                                   User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged id-based child field lookup, with DataRecordHierarchyPageId keys.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForChildrenOfTypeById(List<Long> parentIds,
                                                                                                                             String childDataRecordType,
                                                                                                                             DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                     pageCriteria,
                                                                                                                             User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Its type parameter is named descendantDataRecordType. The ids must be Long values in a
     * SortedImmutableList.
     */
    List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(SortedImmutableList<Long> ancestorIds,
                                                                      String descendantDataRecordType, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form of the id-based descendant field lookup.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(List<Long> ancestorIds, String descendantDataRecordType,
                                                                      User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Paged id-based descendant field lookup.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(List<Long> ancestorIds,
                                                                                                                               String descendantDataRecordType,
                                                                                                                               DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                       pageCriteria,
                                                                                                                               User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Takes no User. The elements are boxed Booleans, so unboxing a null element in an if test or
     * a boolean assignment throws NullPointerException.
     */
    List<Boolean> isNew(List<DataRecord> dataRecords)
            throws ServerException, RemoteException;

    /**
     * Takes no User. Each element is a List<String> rather than a flag, so this result is read
     * differently from isNew's list of Booleans.
     */
    List<List<String>> isChanged(List<DataRecord> dataRecords)
            throws ServerException, RemoteException;

    /**
     * One of four methods here with the same signature, taking a record list and a User and
     * returning List<List<DataRecord>>. The others are getRemovedParentLists, getAddedChildLists
     * and getRemovedChildLists, so the compiler cannot catch one being called in place of another.
     */
    List<List<DataRecord>> getAddedParentLists(List<DataRecord> dataRecords, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Takes no record list, only the User. The result is keyed by String, and
     * getRemovedDataRecords has the same signature.
     */
    Map<String, List<DataRecord>> getAddedDataRecords(User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Same signature as getAddedDataRecords, so a swapped name compiles.
     */
    Map<String, List<DataRecord>> getRemovedDataRecords(User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Shares its signature with getAddedParentLists and the two child-list methods.
     */
    List<List<DataRecord>> getRemovedParentLists(List<DataRecord> dataRecords, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Same signature as the parent-list methods. Only the name separates child lists from parent
     * lists.
     */
    List<List<DataRecord>> getAddedChildLists(List<DataRecord> dataRecords, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Same signature as getAddedChildLists.
     */
    List<List<DataRecord>> getRemovedChildLists(List<DataRecord> dataRecords, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Returns boxed Booleans, so the null-unboxing rule noted for isNew applies here too. Unlike
     * isNew, this call takes a User.
     */
    List<Boolean> hasPendingRelationChanges(List<DataRecord> dataRecords, User user)
            throws ServerException, RemoteException;

    /**
     * Declares NotFound and IoError besides ServerException. The field names go in as a
     * List<String> separate from the records.
     */
    List<List<Map<String, Object>>> getOccupiedChildPositions(List<DataRecord> dataRecords, List<String> dataFieldNames,
                                                              User actionTaker)
            throws RemoteException, ServerException, NotFound, IoError;

    /**
     * blockingRecords is typed List<Object>, so a List<DataRecord> variable does not compile here.
     * For example, wrap the records as new ArrayList<Object>(records) first.
     */
    List<List<Map<String, Object>>> queryForOccupiedPositions(String typeOfDataRecord, List<Object> blockingRecords,
                                                              List<String> dataFieldNames, User actionTaker)
            throws RemoteException, ServerException, IoError, NotFound;

    /**
     * accessMode is a bare int, and this interface declares no constants for it. idList is a
     * List<Long>, so a List<Integer> does not compile.
     */
    List<Long> hasAccess(String typeOfDataRecord, List<Long> idList, int accessMode, User user)
            throws RemoteException, ServerException;

    /**
     * Takes and returns List<Long> and has no type name parameter, unlike querySystemForRecords.
     */
    List<Long> newRecordList(List<Long> idList, User actionTaker)
            throws RemoteException, ServerException;

    /**
     * dataRecords and dataRecordACLList are parallel lists whose sizes the types do not tie
     * together.
     */
    void setDataRecordACL(List<DataRecord> dataRecords, List<DataRecordACL> dataRecordACLList, User actionTaker)
            throws RemoteException, ServerException;

    /**
     * Deprecated. It adds a propagate boolean; the undeprecated overload has three parameters, so
     * a four-argument call always binds here.
     */
    @Deprecated
    void setDataRecordACL(List<DataRecord> dataRecords, List<DataRecordACL> accessList,
                          boolean propagate, User actionTaker)
            throws RemoteException, ServerException;

    /**
     * Takes only the records and the User, with no ACL list, so nothing the caller passes picks
     * what the lists revert to.
     */
    void revertDataRecordACL(List<DataRecord> dataRecords, User actionTaker)
            throws RemoteException, ServerException;

    /**
     * Returns one flat List<DataRecordACL> for a list of records, the element type that
     * setDataRecordACL takes.
     */
    List<DataRecordACL> getDataRecordACL(List<DataRecord> dataRecords, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Id-based overload. Its type name and List<Long> ids follow the same order as hasAccess,
     * without accessMode.
     */
    List<DataRecordACL> getDataRecordACL(String typeOfDataRecords,
                                         List<Long> ids, User actionTaker)
            throws ServerException, RemoteException;

    /**
     * Adds a dataFieldName String right after the type name. Both are Strings, so swapping them
     * compiles.
     */
    List<List<DataRecord>> getParentsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds, String typeOfDataRecord,
                                                          String dataFieldName, User user)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form of this lookup.
     */
    @Deprecated
    List<List<DataRecord>> getParentsOfTypeByHighVolumeId(List<Long> ancestorIds, String typeOfDataRecord, String dataFieldName,
                                                          User user)
            throws ServerException, RemoteException;

    /**
     * Paged form. Its criteria come after dataFieldName and before the User.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfTypeByHighVolumeId(List<Long> ancestorIds,
                                                                                                                String typeOfDataRecord,
                                                                                                                String dataFieldName,
                                                                                                                DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                        pageCriteria, User user)
            throws ServerException, RemoteException;

    /**
     * Same argument shape as getParentsOfTypeByHighVolumeId, so only the name separates the two at
     * a call site.
     */
    List<List<DataRecord>> getAncestorsOfTypeByHighVolumeId(SortedImmutableList<Long> ids, String typeOfDataRecord,
                                                            String dataFieldName, User user)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form.
     */
    @Deprecated
    List<List<DataRecord>> getAncestorsOfTypeByHighVolumeId(List<Long> ids, String typeOfDataRecord, String dataFieldName,
                                                            User user)
            throws ServerException, RemoteException;

    /**
     * Paged form, keyed by DataRecordHierarchyPageId.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfTypeByHighVolumeId(List<Long> ids, String typeOfDataRecord,
                                                                                                                  String dataFieldName,
                                                                                                                  DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                          pageCriteria,
                                                                                                                  User user)
            throws ServerException, RemoteException;

    /**
     * Takes the ids followed by two adjacent Strings, descendantDataRecordType and
     * descendantFieldName, whose swap compiles.
     */
    List<List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds,
                                                                            String descendantDataRecordType, String descendantFieldName,
                                                                            User user)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form of this field lookup.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType,
                                                                            String descendantFieldName, User user)
            throws ServerException, RemoteException;

    /**
     * Paged form. Its elements are lists of String-keyed maps.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(List<Long> ancestorIds,
                                                                                                                                     String descendantDataRecordType,
                                                                                                                                     String descendantDataFieldName,
                                                                                                                                     DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                             pageCriteria,
                                                                                                                                     User user)
            throws ServerException, RemoteException;

    /**
     * Same argument shape as getFieldsForParentsOfTypeByHighVolumeId, so the method name is the
     * only check on which lookup is made.
     */
    List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds,
                                                                              String descendantDataRecordType, String descendantFieldName,
                                                                              User user)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType,
                                                                              String descendantFieldName, User user)
            throws ServerException, RemoteException;

    /**
     * Paged form with the same criteria type as the other paged hierarchy calls.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(List<Long> ancestorIds,
                                                                                                                                       String descendantDataRecordType,
                                                                                                                                       String descendantDataFieldName,
                                                                                                                                       DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                               pageCriteria,

                                                                                                                                       User user)
            throws ServerException, RemoteException;

    /**
     * Record-returning form. It takes the same two Strings after the ids as the field-returning
     * HighVolumeId lookups.
     */
    List<List<DataRecord>> getDescendantsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds, String descendantDataRecordType,
                                                              String descendantFieldName, User user)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form.
     */
    @Deprecated
    List<List<DataRecord>> getDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType,
                                                              String descendantFieldName, User user)
            throws ServerException, RemoteException;

    /**
     * Paged form of the descendant record lookup.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds,
                                                                                                                      String descendantDataRecordType,
                                                                                                                      String descendantFieldName,
                                                                                                                      DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                              pageCriteria,
                                                                                                                      User user)
            throws ServerException, RemoteException;

    /**
     * Field-map form of getDescendantsOfTypeByHighVolumeId.
     */
    List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds,
                                                                                String descendantDataRecordType, String descendantFieldName,
                                                                                User user)
            throws ServerException, RemoteException;

    /**
     * Deprecated List<Long> form; its field-name parameter is called descendantDataFieldName.
     */
    @Deprecated
    List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds,
                                                                                String descendantDataRecordType, String descendantDataFieldName,
                                                                                User user)
            throws ServerException, RemoteException;

    /**
     * Paged form of the descendant field lookup.
     */
    DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds,
                                                                                                                                         String descendantDataRecordType,
                                                                                                                                         String descendantFieldName,
                                                                                                                                         DataRecordPageCriteria<DataRecordHierarchyPageId>
                                                                                                                                                 pageCriteria,
                                                                                                                                         User user)
            throws ServerException, RemoteException;

    /**
     * Declares IoError besides ServerException. It takes existing records plus a type name and
     * returns a separate List<DataRecord>.
     */
    List<DataRecord> accessionExistingRecords(List<DataRecord> records, String typeOfDataRecord, User user)
            throws ServerException, RemoteException, IoError;

    /**
     * The result is one List with no paging criteria, so the whole result crosses RMI in a single
     * response. The paged overload caps each response through its criteria.
     */
    List<DataRecord> getAllRecordsOfType(String dataTypeName, User user)
            throws ServerException, RemoteException;

    /**
     * Paged form. Each element is a single DataRecord, keyed by DataRecordPageId, the key type the
     * flat queries use.
     */
    DataRecordPageResult<DataRecordPageId, DataRecord> getAllRecordsOfType(String dataTypeName, DataRecordPageCriteria<DataRecordPageId> pageCriteria,
                                                                                        User user)
            throws ServerException, RemoteException;
}
