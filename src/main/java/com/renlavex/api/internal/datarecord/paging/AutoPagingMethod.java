/*
 * Pairs each paged lookup method on DataRecordManager, DataRecord, CustomReportPagingManager and
 * NotebookExperiment with a lambda that turns one page's result into the arguments for the next
 * call. The build method finds the target method by name and exact parameter types through
 * reflection while the enum is initialised. It wraps that method, the lambda and the result type
 * in an AutoPagingMethodImpl, and call hands a context to it. Every lambda checks hasNextPage. If
 * true, it reads the criteria argument, copies it with the result's next page id and returns a new
 * context with PREV_VALUE in every other slot; otherwise it returns withLastCallResult.
 */
package com.renlavex.api.internal.datarecord.paging;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.datarecord.paging.DataRecordHierarchyPageId;
import com.renlavex.api.datarecord.paging.DataRecordMultiTypePageId;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.api.datarecord.paging.DataRecordSideLinkPageId;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.report.CustomReportPagingManager;
import com.renlavex.api.user.User;
import com.renlavex.api.util.SortedImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;

import static com.renlavex.api.internal.datarecord.paging.AutoPagingMethodContext.PREV_VALUE;

/**
 * A given method that uses paging criteria and page id on the underlying Velox implementation to automatically get the following page one after another not having to do this yourself
 */
public enum AutoPagingMethod {

    /**
     * Pages getAllRecordsOfType on DataRecordManager, whose parameters are a String, the criteria
     * and a User. When a page reports more, the lambda reads the criteria at index 1 and passes
     * three arguments back in declared order: PREV_VALUE, the new criteria, PREV_VALUE. The index
     * given to getParameter, the slot of the new criteria, and the position of
     * DataRecordPageCriteria.class in the parameter types must all agree. A mismatch would cast
     * the wrong argument or send the criteria to the wrong parameter.
     */
    GET_ALL_OF_TYPE(
            build(
                (oldCtx, result) -> {
                    // A context for a further call is built only when hasNextPage is true; every
                    // constant below branches on the flag the same way.
                    if (result.hasNextPage()) {
                        // getParameter counts the target method's arguments from zero without the
                        // call target, which is why one leading String puts the criteria at index
                        // 1. The page id type argument is assumed here and is not checked at run
                        // time.
                        DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(1);
                        // withPageId gives the criteria for the following page from the id the
                        // current result reports. The result goes along with the new argument
                        // list, which has one entry per parameter of the target method.
                        return oldCtx.withCallResult(result, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                    } else {
                        // No further page, so no new argument list is built and the result goes
                        // out through withLastCallResult.
                        return oldCtx.withLastCallResult(result);
                    }
                },
                DataRecordManager.class, DataRecordPageResult.class, "getAllRecordsOfType", String.class, DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * getChildList on a single DataRecord takes only the criteria and a User, so the criteria is
     * index 0 and the rebuilt list has two entries: the new criteria, then PREV_VALUE. The
     * criteria is read with a multi-type page id, unlike the single-type lookups.
     */
    ONE_GET_CHILDREN(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            // Index 0 because the target DataRecord is not counted among the
                            // parameters.
                            DataRecordPageCriteria<DataRecordMultiTypePageId> oldCriteria = oldCtx.getParameter(0);
                            return oldCtx.withCallResult(result, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecord.class, DataRecordPageResult.class, "getChildList", DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * Same shape as ONE_GET_CHILDREN, but for getParentList: criteria at index 0, two arguments,
     * multi-type page id.
     */
    ONE_GET_PARENTS(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordMultiTypePageId> oldCriteria = oldCtx.getParameter(0);
                            return oldCtx.withCallResult(result, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecord.class, DataRecordPageResult.class, "getParentList", DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * getChildrenOfType on one DataRecord takes a String, the criteria and a User, so index 1 and
     * three arguments. It shares its name with the method behind BATCH_GET_CHILDREN_OF_TYPE, but
     * getMethod looks it up on DataRecord with a shorter parameter list, so the two never resolve
     * to the same method.
     */
    ONE_GET_CHILDREN_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(1);
                            return oldCtx.withCallResult(result, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecord.class, DataRecordPageResult.class, "getChildrenOfType", String.class, DataRecordPageCriteria.class, User.class
            )
    ),
    /**
     * getParentsOfType on one DataRecord, laid out as String, criteria, User: index 1, three
     * arguments, single-type page id.
     */
    ONE_GET_PARENTS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(1);
                            return oldCtx.withCallResult(result, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecord.class, DataRecordPageResult.class, "getParentsOfType", String.class, DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * Ancestors counterpart of ONE_GET_PARENTS_OF_TYPE with the same layout, the criteria second
     * of three.
     */
    ONE_GET_ANCESTORS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(1);
                            return oldCtx.withCallResult(result, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecord.class, DataRecordPageResult.class, "getAncestorsOfType", String.class, DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * Descendants counterpart on a DataRecord, again with the criteria at index 1 among three
     * parameters.
     */
    ONE_GET_DESCENDANTS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(1);
                            return oldCtx.withCallResult(result, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecord.class, DataRecordPageResult.class, "getDescendantsOfType", String.class, DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * Batch form on DataRecordManager taking a List, a String, the criteria and a User. The
     * criteria sits at index 2, so four arguments go back with the new criteria third and
     * PREV_VALUE in the other three slots. Every BATCH constant except the two side-link ones
     * reads its criteria with a hierarchy page id.
     */
    BATCH_GET_CHILDREN_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            // If a parameter is ever added before the criteria, this index and the
                            // number of PREV_VALUE entries before the new criteria must both shift
                            // by one.
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getChildrenOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * getChildrenOfTypeById uses the same four-parameter layout, so index 2 with the new criteria
     * third of four. getMethod matches parameter types exactly, so List.class finds only a method
     * declared with List, not with a subtype.
     */
    BATCH_GET_CHILDREN_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getChildrenOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * getFieldsForChildrenOfType follows the batch layout List, String, criteria, User, with the
     * criteria at index 2.
     */
    BATCH_GET_CHILDREN_FIELDS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForChildrenOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * By-id form of the children fields lookup, with the same index 2 and four-argument list.
     */
    BATCH_GET_CHILDREN_FIELDS_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForChildrenOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * getParentsOfType on DataRecordManager, with the criteria third of four at index 2.
     */
    BATCH_GET_PARENTS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getParentsOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * getParentsOfTypeById follows the batch layout, with index 2 and four arguments.
     */
    BATCH_GET_PARENTS_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getParentsOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * getParentsOfTypeByHighVolumeId adds a second String before the criteria: List, String,
     * String, criteria, User. That moves the criteria to index 3 and makes five entries, three
     * PREV_VALUE before the new criteria and one after.
     */
    BATCH_GET_PARENTS_OF_TYPE_BY_HVDT_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            // Index 3 rather than 2 because of the extra String; every HVDT_ID
                            // constant uses this offset.
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getParentsOfTypeByHighVolumeId", List.class, String.class,
                    String.class, DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * getFieldsForParentsOfType puts the criteria at index 2 of four.
     */
    BATCH_GET_PARENTS_FIELDS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForParentsOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * By-id parents fields lookup, with index 2 of four.
     */
    BATCH_GET_PARENTS_FIELDS_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForParentsOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * High-volume parents fields lookup: two Strings precede the criteria, so index 3 and five
     * arguments.
     */
    BATCH_GET_PARENTS_FIELDS_OF_TYPE_BY_HVDT_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForParentsOfTypeByHighVolumeId", List.class, String.class,
                    String.class, DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * List-based getDescendantsOfType on DataRecordManager, with the criteria at index 2 and a
     * four-entry argument list.
     */
    BATCH_GET_DESCENDANTS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getDescendantsOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * By-id descendants lookup with the same four-parameter layout, index 2.
     */
    BATCH_GET_DESCENDANTS_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getDescendantsOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * High-volume descendants lookup: an extra String moves the criteria to index 3 of five.
     */
    BATCH_GET_DESCENDANTS_OF_TYPE_BY_HVDT_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getDescendantsOfTypeByHighVolumeId", List.class, String.class,
                    String.class, DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * getFieldsForDescendantsOfType puts the criteria at index 2 of four.
     */
    BATCH_GET_DESCENDANTS_FIELDS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForDescendantsOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * By-id descendants fields lookup, index 2 of four.
     */
    BATCH_GET_DESCENDANTS_FIELDS_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForDescendantsOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * High-volume descendants fields lookup, index 3 of five.
     */
    BATCH_GET_DESCENDANTS_FIELDS_OF_TYPE_BY_HVDT_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForDescendantsOfTypeByHighVolumeId", List.class, String.class,
                    String.class, DataRecordPageCriteria.class, User.class
            )

    ),

    /**
     * List-based getAncestorsOfType on DataRecordManager, with the criteria third of four, index
     * 2.
     */
    BATCH_GET_ANCESTORS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getAncestorsOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * By-id ancestors lookup, index 2 of four.
     */
    BATCH_GET_ANCESTORS_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getAncestorsOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * High-volume ancestors lookup: two Strings before the criteria give index 3 of five.
     */
    BATCH_GET_ANCESTORS_OF_TYPE_BY_HVDT_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getAncestorsOfTypeByHighVolumeId", List.class, String.class,
                    String.class, DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * getFieldsForAncestorsOfType puts the criteria at index 2 of four.
     */
    BATCH_GET_ANCESTORS_FIELDS_OF_TYPE(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForAncestorsOfType", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * By-id ancestors fields lookup, index 2 of four.
     */
    BATCH_GET_ANCESTORS_FIELDS_OF_TYPE_BY_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForAncestorsOfTypeById", List.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * High-volume ancestors fields lookup, index 3 of five.
     */
    BATCH_GET_ANCESTORS_FIELDS_OF_TYPE_BY_HVDT_ID(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordHierarchyPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getFieldsForAncestorsOfTypeByHighVolumeId", List.class, String.class,
                    String.class, DataRecordPageCriteria.class, User.class
            )
    ),
    /**
     * getSideLinksTo takes a SortedImmutableList rather than a List, then two Strings, the
     * criteria and a User, giving index 3 and five arguments. It is the only constant that reads
     * its criteria with a side-link page id.
     */
    BATCH_GET_SIDE_LINK_TO(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordSideLinkPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getSideLinksTo", SortedImmutableList.class, String.class,
                    String.class, DataRecordPageCriteria.class, User.class
            )
    ),
    /**
     * getSideLinksFrom has one String fewer than getSideLinksTo, so the criteria moves to index 2
     * of four. Its criteria use the plain single-type page id.
     */
    BATCH_GET_SIDE_LINK_FROM(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "getSideLinksFrom", SortedImmutableList.class, String.class,
                    DataRecordPageCriteria.class, User.class
            )
    ),
    /**
     * In queryDataRecords two Strings and a Collection precede the criteria, giving index 3 and
     * five arguments. Because getMethod needs Collection.class exactly, a method declared with
     * List or Set in that position would not be found.
     */
    QUERY_DATA_RECORDS_VALUE_LIST(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(3);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "queryDataRecords", String.class,
                    String.class, Collection.class, DataRecordPageCriteria.class, User.class
            )
    ),
    /**
     * querySystemForRecordsPaged takes a String, then a SortedImmutableList, then the criteria at
     * index 2 of four.
     */
    QUERY_SYSTEM_FOR_RECORDS(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(2);
                            return oldCtx.withCallResult(result, PREV_VALUE, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    DataRecordManager.class, DataRecordPageResult.class, "querySystemForRecordsPaged", String.class,
                    SortedImmutableList.class, DataRecordPageCriteria.class, User.class
            )
    ),

    /**
     * Targets CustomReportPagingManager instead of a record type. runPagedCustomReportForRecords
     * takes a CustomReport, the criteria and a User, so index 1 of three.
     */
    RUN_PAGED_CUSTOM_REPORT_FOR_RECORDS(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(1);
                            return oldCtx.withCallResult(result, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                            return oldCtx.withLastCallResult(result);
                        }
                    },
                    CustomReportPagingManager.class, DataRecordPageResult.class, "runPagedCustomReportForRecords", CustomReport.class,
            DataRecordPageCriteria.class, User.class
            )
    ),
    /**
     * getDataRecordsForExperimentEntry on NotebookExperiment takes a primitive long first.
     * long.class makes getMethod match that primitive signature, where Long.class would not. The
     * criteria is at index 1 of three.
     */
    GET_DATA_RECORDS_FROM_EXPERIMENT_ENTRY(
            build(
                    (oldCtx, result) -> {
                        if (result.hasNextPage()) {
                            DataRecordPageCriteria<DataRecordPageId> oldCriteria = oldCtx.getParameter(1);
                           return oldCtx.withCallResult(result, PREV_VALUE, oldCriteria.withPageId(result.getNextPageId()), PREV_VALUE);
                        } else {
                        return oldCtx.withLastCallResult(result);
                    }
            },
                    NotebookExperiment.class, DataRecordPageResult.class, "getDataRecordsForExperimentEntry", long.class,
                    DataRecordPageCriteria.class, User.class
            )
    );

    /**
     * Finds methodName on targetClass with getMethod, which accepts public methods, inherited ones
     * included, whose parameter types equal parameterTypes exactly. It wraps that method with the
     * mapper and result type in an AutoPagingMethodImpl. returnType is typed Class<? super R> so
     * the raw DataRecordPageResult.class can be passed, and is then cast to Class<R> without a
     * check.
     */
    private static <R extends DataRecordPageResult<Object, ?>, T> AutoPagingMethodImpl<R,T> build(BiFunction<AutoPagingMethodContext<R, T>, R, AutoPagingMethodContext<R, T>> parameterMapper, Class<T> targetClass, Class<? super R> returnType, String methodName, Class<?> ... parameterTypes) {
        // This runs once per constant while the enum class initialises, so a wrong name or
        // parameter list fails on first use of AutoPagingMethod, not on the first paged call.
        try {
            return new AutoPagingMethodImpl<>(parameterMapper, targetClass, (Class<R>) returnType, targetClass.getMethod(methodName, parameterTypes));
        } catch (NoSuchMethodException e) {
            // Rethrown as an unchecked exception because enum constant initialisers cannot throw
            // checked ones. Thrown during static initialisation, it reaches the first caller
            // wrapped in ExceptionInInitializerError, and later accesses get NoClassDefFoundError.
            throw new IllegalStateException("Failed to find " + methodName + " method", e);
        }
    }

    /**
     * Raw type so constants whose target class and result type arguments differ can share one
     * field.
     */
    private final AutoPagingMethodImpl impl;
    /**
     * Each constant passes in the impl that build returned for it.
     */
    AutoPagingMethod(AutoPagingMethodImpl impl) {
        this.impl = impl;
    }

    /**
     * Runs one paging step for this constant by passing the context to its impl. The caller picks
     * the type arguments, and nothing checks them against this constant's target class or result
     * type, so a mismatch shows up only where the values are later used.
     */
    public <_PageResultType, _CallTargetType> AutoPagingMethodContext<_PageResultType, _CallTargetType> call(AutoPagingMethodContext<_PageResultType, _CallTargetType> ctx) {
        // The raw impl returns a raw context, hence the unchecked cast back to the caller's type
        // arguments.
        return (AutoPagingMethodContext<_PageResultType, _CallTargetType>) impl.call(ctx);
    }
}
