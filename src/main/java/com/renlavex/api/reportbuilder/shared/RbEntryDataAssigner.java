/*
 * Binds report entries to data records by writing record ids onto each entry's own data context
 * and, depending on the options, copying field maps into a shared RbDataContext. The autoAssign
 * methods first reuse ids the entry already holds. Otherwise they fall back to the ids dataContext
 * reports for the entry's data type, then hand off to the matching assign method. Each assign
 * family has overloads that turn ids, field map lists or single records into one shape and funnel
 * into one worker per entry kind. The worker creates the entry context when needed, stores ids and
 * writes field maps through addDataToDataContext unless the option is
 * SKIP_ADDING_DATA_TO_DATA_CONTEXT. Entries and the data context are changed in place and nothing
 * is returned.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.context.RbDashboardEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbDataContext;
import com.renlavex.api.reportbuilder.context.RbDateEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbFormEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbImageEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbStaticTextEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbTableEntryDataContext;
import com.renlavex.api.reportbuilder.entries.RbDashboardEntry;
import com.renlavex.api.reportbuilder.entries.RbDateEntry;
import com.renlavex.api.reportbuilder.entries.RbEntry;
import com.renlavex.api.reportbuilder.entries.RbFormEntry;
import com.renlavex.api.reportbuilder.entries.RbImageEntry;
import com.renlavex.api.reportbuilder.entries.RbStaticTextEntry;
import com.renlavex.api.reportbuilder.entries.RbTableEntry;
import com.renlavex.api.reportbuilder.enums.DataAssignmentOptions;
import com.renlavex.api.reportbuilder.enums.RbEntryType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Utility class to assign/auto-assign data from RbDataContext's field map (or other supporting
 * context data) to RbEntry's data fields.
 *
 */

public class RbEntryDataAssigner {

    /**
     * Visits the template's entries in list order; a null template does nothing. The fallback
     * lookups in the per-type methods call dataContext.getRecordIdsByType without a null check, so
     * dataContext must be non-null whenever an entry has no ids of its own.
     */
    public static void autoAssignDataToEntries(RbTemplate template, RbDataContext dataContext) {
        if (template != null) {
            List<RbEntry> entryList = template.getEntryList();

            for (RbEntry entry : entryList) {
                autoAssignDataToEntry(dataContext, entry);
            }
        }
    }

    /**
     * Dispatches on getEntryType and casts to the matching subclass, so the declared type must
     * agree with the concrete class or the cast throws ClassCastException. A null entry, a null
     * type and any type without a case leave the entry unchanged.
     */
    public static void autoAssignDataToEntry(RbDataContext dataContext, RbEntry entry) {
        if (entry != null) {
            RbEntryType entryType = entry.getEntryType();

            if (entryType != null) {
                switch(entryType) {
                    case FORM_VIEW:
                        RbFormEntry formViewEntry = (RbFormEntry) entry;
                        autoAssignDataToFormEntry(dataContext, formViewEntry);
                        break;

                    case TABLE_VIEW:
                        RbTableEntry tableViewEntry = (RbTableEntry) entry;
                        autoAssignDataToTableViewEntry(dataContext, tableViewEntry);
                        break;

                    case IMAGE:
                        RbImageEntry imageEntry = (RbImageEntry) entry;
                        autoAssignDataToImageEntry(dataContext, imageEntry);
                        break;

                    case DASHBOARD:
                        RbDashboardEntry dashboardEntry = (RbDashboardEntry) entry;
                        autoAssignDataToDashboardEntry(dataContext, dashboardEntry);
                        break;

                    case STATIC_TEXT:
                        RbStaticTextEntry staticTextEntry = (RbStaticTextEntry) entry;
                        autoAssignDataToStaticTextEntry(dataContext, staticTextEntry);
                        break;

                    case DATE:
                        RbDateEntry dateEntry = (RbDateEntry) entry;
                        autoAssignDataToDateEntry(dataContext, dateEntry);
                        break;

                    // Entry types with no case here get no data assigned.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * A form entry binds one record per data type. An existing non-empty recordIdByType on the
     * entry's context is reused unchanged, and only a missing or empty map triggers the lookup in
     * dataContext. The lookup keeps, for each type, whichever id the set's iterator yields first
     * and skips types whose set is null or empty. For example, {"T": {7}} becomes {"T": 7}.
     */
    public static void autoAssignDataToFormEntry(RbDataContext dataContext, RbFormEntry formEntry) {
        if (formEntry != null) {
            RbFormEntryDataContext formDataContext = formEntry.getDataContext();
            Map<String, Long> recordIdByType = (formDataContext != null) ? formDataContext.getRecordIdByType() : null;

            if (recordIdByType == null) {
                // An empty map rather than null lets the isEmpty check below run the lookup.
                recordIdByType = new HashMap<>();
            }

            if (recordIdByType.isEmpty()) {
                Map<String, Set<Long>> recordIdsByType = dataContext.getRecordIdsByType(formEntry, false);

                if (recordIdsByType != null) {
                    for (Map.Entry<String, Set<Long>> recordIdsByTypeEntry : recordIdsByType.entrySet()) {
                        String dataTypeName = recordIdsByTypeEntry.getKey();
                        Set<Long> recordIds = recordIdsByTypeEntry.getValue();

                        if (recordIds != null && !recordIds.isEmpty()) {
                            // Only one id per type is kept; any other ids in the set are not bound
                            // to the form.
                            recordIdByType.put(dataTypeName, recordIds.iterator().next());
                        }
                    }
                }
            }

            // The map is passed even when it is still empty, and the worker then sets the form
            // context's recordIdByType to null.
            RbEntryDataAssigner.assignDataToFormEntry(dataContext, formEntry, recordIdByType);
        }
    }

    /**
     * A table entry binds a set of ids of its one data type. Here only a null set triggers the
     * lookup, so an empty set already on the context is kept. A form, by contrast, refetches on an
     * empty map.
     */
    public static void autoAssignDataToTableViewEntry(RbDataContext dataContext, RbTableEntry tableEntry) {
        if (tableEntry != null) {
            RbTableEntryDataContext tableDataContext = tableEntry.getDataContext();
            Set<Long> recordIds = (tableDataContext != null) ? tableDataContext.getRecordIds() : null;

            if (recordIds == null) {
                Map<String, Set<Long>> recordIdsByType = dataContext.getRecordIdsByType(tableEntry, false);
                // Only the set stored under the entry's own data type name is used; if that type
                // is absent the ids stay null.
                recordIds = (recordIdsByType != null) ? recordIdsByType.get(tableEntry.getDataTypeName()) : null;
            }

            // Null or empty ids make the worker set the table context's recordIds to null.
            RbEntryDataAssigner.assignDataToTableEntry(dataContext, tableEntry, recordIds);
        }
    }

    /**
     * Image entries showing an app image or a static data URI return early, so their flags and
     * data context stay as they are. Otherwise a single id is resolved: the context's own id
     * first, else one id from dataContext under the attachment data type name.
     */
    public static void autoAssignDataToImageEntry(RbDataContext dataContext, RbImageEntry imageEntry) {
        if (imageEntry != null) {
            if (imageEntry.isAppImage() || imageEntry.hasStaticImageDataUri()) {
                return;
            }

            RbImageEntryDataContext imageDataContext = imageEntry.getDataContext();
            Long recordId = (imageDataContext != null) ? imageDataContext.getDataRecordId() : null;

            if (recordId == null) {
                Map<String, Set<Long>> recordIdsByType = dataContext.getRecordIdsByType(imageEntry, false);
                Set<Long> recordIds = (recordIdsByType != null) ? recordIdsByType.get(imageEntry.getAttachmentDataTypeName()) : null;
                // An empty or missing set resolves to null, which the worker treats as clearing
                // the binding.
                recordId = ((recordIds != null) && !recordIds.isEmpty()) ? recordIds.iterator().next() : null;
            }

            RbEntryDataAssigner.assignDataToImageEntry(dataContext, imageEntry, recordId);
        }
    }

    /**
     * Static text entries with static HTML are left untouched. Otherwise the single id is resolved
     * the same way as for images, but under getDataTypeName.
     */
    public static void autoAssignDataToStaticTextEntry(RbDataContext dataContext, RbStaticTextEntry staticTextEntry) {
        if (staticTextEntry != null) {
            if (staticTextEntry.hasStaticHtml()) {
                return;
            }

            RbStaticTextEntryDataContext staticTextDataContext = staticTextEntry.getDataContext();
            Long recordId = (staticTextDataContext != null) ? staticTextDataContext.getDataRecordId() : null;

            if (recordId == null) {
                Map<String, Set<Long>> recordIdsByType = dataContext.getRecordIdsByType(staticTextEntry, false);
                Set<Long> recordIds = (recordIdsByType != null) ? recordIdsByType.get(staticTextEntry.getDataTypeName()) : null;
                recordId = ((recordIds != null) && !recordIds.isEmpty()) ? recordIds.iterator().next() : null;
            }

            RbEntryDataAssigner.assignDataToStaticTextEntry(dataContext, staticTextEntry, recordId);
        }
    }

    /**
     * Resolves ids the same way as the table path: only a null set on the entry's context triggers
     * the lookup.
     */
    public static void autoAssignDataToDashboardEntry(RbDataContext dataContext, RbDashboardEntry dashboardEntry) {
        if (dashboardEntry != null) {
            RbDashboardEntryDataContext dashboardDataContext = dashboardEntry.getDataContext();
            Set<Long> recordIds = (dashboardDataContext != null) ? dashboardDataContext.getRecordIds() : null;

            if (recordIds == null) {
                Map<String, Set<Long>> recordIdsByType = dataContext.getRecordIdsByType(dashboardEntry, false);
                recordIds = (recordIdsByType != null) ? recordIdsByType.get(dashboardEntry.getDataTypeName()) : null;
            }

            RbEntryDataAssigner.assignDataToDashboardEntry(dataContext, dashboardEntry, recordIds);
        }
    }

    /**
     * Date entries set to today or to a static date return early. Otherwise the id is resolved as
     * for static text.
     */
    public static void autoAssignDataToDateEntry(RbDataContext dataContext, RbDateEntry dateEntry) {
        if (dateEntry != null) {
            if (dateEntry.isToday() || dateEntry.hasStaticDate()) {
                return;
            }

            RbDateEntryDataContext dateDataContext = dateEntry.getDataContext();
            Long recordId = (dateDataContext != null) ? dateDataContext.getDataRecordId() : null;

            if (recordId == null) {
                Map<String, Set<Long>> recordIdsByType = dataContext.getRecordIdsByType(dateEntry, false);
                Set<Long> recordIds = (recordIdsByType != null) ? recordIdsByType.get(dateEntry.getDataTypeName()) : null;
                recordId = ((recordIds != null) && !recordIds.isEmpty()) ? recordIds.iterator().next() : null;
            }

            RbEntryDataAssigner.assignDataToDateEntry(dataContext, dateEntry, recordId);
        }
    }

    /**
     * Binds a single record without field data. A null dataTypeName or recordId is not filtered
     * here and ends up as a key or value in the form's recordIdByType.
     */
    public static void assignDataToFormEntry(RbDataContext dataContext, RbFormEntry formEntry, String dataTypeName, Long recordId) {
        Map<String, Long> recordIdByType = new HashMap<>();
        recordIdByType.put(dataTypeName, recordId);
        assignDataToFormEntry(dataContext, formEntry, recordIdByType);
    }

    /**
     * Wraps each type's id in a one-record map whose field map is null. Because SKIP is passed,
     * only the form's type-to-id map is rebuilt and dataContext is not written. A null or empty
     * input clears the form's ids.
     */
    public static void assignDataToFormEntry(RbDataContext dataContext, RbFormEntry formEntry, Map<String, Long> recordIdByType) {
        Map<String, Map<Long, Map<String, Object>>> fieldMapByIdByType = new HashMap<>();

        if (recordIdByType != null) {
            for (Map.Entry<String, Long> recordIdByTypeEntry : recordIdByType.entrySet()) {
                String dataTypeName = recordIdByTypeEntry.getKey();
                Long recId = recordIdByTypeEntry.getValue();

                Map<Long, Map<String, Object>> fieldMapByRecId = new HashMap<>();
                // The null value is a placeholder; under SKIP only the record id key is read
                // downstream.
                fieldMapByRecId.put(recId, null);
                fieldMapByIdByType.put(dataTypeName, fieldMapByRecId);
            }
        }

        assignDataToFormEntry(dataContext, formEntry, fieldMapByIdByType, DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT);
    }

    /**
     * If either dataTypeName or recordId is null, the input map stays empty and the worker clears
     * the form's ids instead of binding anything.
     */
    public static void assignDataToFormEntry(RbDataContext dataContext, RbFormEntry formEntry, String dataTypeName, Long recordId,
        Map<String, Object> fieldMap, DataAssignmentOptions options) {
        Map<String, Map<Long, Map<String, Object>>> fieldMapByIdByType = new HashMap<>();

        if ((dataTypeName != null) && (recordId != null)) {
            Map<Long, Map<String, Object>> fieldMapByRecId = new HashMap<>();
            fieldMapByRecId.put(recordId, fieldMap);
            fieldMapByIdByType.put(dataTypeName, fieldMapByRecId);
        }

        assignDataToFormEntry(dataContext, formEntry, fieldMapByIdByType, options);
    }

    /**
     * With non-empty input, this creates the form context if needed, optionally copies every field
     * map into dataContext, then stores one record id per type on the entry. With null or empty
     * input, no context is created and an existing one gets a null recordIdByType.
     */
    static void assignDataToFormEntry(RbDataContext dataContext,
                                      RbFormEntry formEntry,
                                      Map<String, Map<Long, Map<String, Object>>> fieldMapByIdByType,
                                      DataAssignmentOptions options) {
        if (formEntry != null) {
            boolean hasFieldMapData = (fieldMapByIdByType != null) && !fieldMapByIdByType.isEmpty();

            RbFormEntryDataContext formEntryDataContext = formEntry.getDataContext();

            if (hasFieldMapData) {
                if (formEntryDataContext == null) {
                    formEntryDataContext = new RbFormEntryDataContext();
                    formEntry.setDataContext(formEntryDataContext);
                }

                // MERGE acts at two levels. Incoming fields merge into dataContext's stored field
                // maps, and incoming type ids are added to the form's existing type-to-id map
                // instead of replacing it.
                boolean isMergeWithExistingEntryData = DataAssignmentOptions.MERGE_WITH_EXISTING_DATA_IN_DATA_CONTEXT
                                                           .equals(options);

                if (fieldMapByIdByType == null) {
                    fieldMapByIdByType = new HashMap<>();
                }

                // Any option other than SKIP writes field maps, including FORCE_OVERWRITE and a
                // null option. Those non-merge options replace each record's stored map.
                if ((dataContext != null)
                        && !DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT.equals(options)) {
                    for (Map.Entry<String, Map<Long, Map<String, Object>>> fieldMapByIdByTypeEntry : fieldMapByIdByType.entrySet()) {
                        String dataTypeName     = fieldMapByIdByTypeEntry.getKey();
                        Map<Long, Map<String, Object>> fieldMapById = fieldMapByIdByTypeEntry.getValue();

                        if (fieldMapById != null) {
                            for (Map.Entry<Long, Map<String, Object>> fieldMapByIdEntry : fieldMapById.entrySet()) {
                                // Null record ids and null field maps, such as the placeholders
                                // from the id-only overload, are ignored by addDataToDataContext.
                                addDataToDataContext(dataContext,
                                                     dataTypeName,
                                                     fieldMapByIdEntry.getKey(),
                                                     fieldMapByIdEntry.getValue(),
                                                     isMergeWithExistingEntryData);
                            }
                        }
                    }
                }

                Map<String, Long> recordIdByDataTypeNameMap = formEntryDataContext.getRecordIdByType();

                // Without MERGE the previous map is dropped. With MERGE, types absent from the
                // input keep their old ids. Example: existing {A:1, B:2} and input {A: {5: ...}}
                // give {A:5, B:2} with MERGE and {A:5} otherwise.
                if ((recordIdByDataTypeNameMap == null) || !isMergeWithExistingEntryData) {
                    recordIdByDataTypeNameMap = new HashMap<>();
                }

                for (Map.Entry<String, Map<Long, Map<String, Object>>> fieldMapByIdByTypeEntry : fieldMapByIdByType.entrySet()) {
                    String dataTypeName     = fieldMapByIdByTypeEntry.getKey();
                    Map<Long, Map<String, Object>> fieldMapById = fieldMapByIdByTypeEntry.getValue();

                    if (fieldMapById != null) {
                        // When a type carries several records, only the one the copied set's
                        // iterator yields first is bound; the others reach dataContext only. Types
                        // with a null or empty inner map bind nothing, so under MERGE they keep
                        // any old id.
                        Set<Long> recordIds = new HashSet<>(fieldMapById.keySet());

                        if (!recordIds.isEmpty()) {
                            Long recordId = recordIds.iterator().next();
                            recordIdByDataTypeNameMap.put(dataTypeName, recordId);
                        }
                    }
                }

                // Stored back because the map may be new; a reused merge map is the same object.
                formEntryDataContext.setRecordIdByType(recordIdByDataTypeNameMap);
            } else if (formEntryDataContext != null) {
                // Clearing only nulls the type-to-id map; the context object and dataContext stay
                // as they are.
                formEntryDataContext.setRecordIdByType(null);
            }
        }
    }

    /**
     * Turns ids into keys with null field maps and drops null ids. It then binds with SKIP, so
     * only the table's id set changes.
     */
    public static void assignDataToTableEntry(RbDataContext dataContext, RbTableEntry tableEntry, Set<Long> recordIds) {
        Map<Long, Map<String, Object>> fieldMapById = new HashMap<>();

        if (recordIds != null) {
            for (Long recordId : recordIds) {
                if (recordId != null) {
                    fieldMapById.put(recordId, null);
                }
            }
        }

        assignDataToTableEntry(dataContext, tableEntry, fieldMapById, DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT);
    }

    /**
     * Each map is keyed by the id RbDataContext.getRecordId extracts from it. Maps with no id are
     * dropped, and a later map with the same id replaces an earlier one.
     */
    public static void assignDataToTableEntry(RbDataContext dataContext, RbTableEntry tableEntry, List<Map<String, Object>> fieldMapList,
                                              DataAssignmentOptions options) {
        Map<Long, Map<String, Object>> fieldMapById = new HashMap<>();

        if (fieldMapList != null) {
            for (Map<String, Object> fieldMap : fieldMapList) {
                Long recordId = RbDataContext.getRecordId(fieldMap);

                if (recordId != null) {
                    fieldMapById.put(recordId, fieldMap);
                }
            }
        }

        assignDataToTableEntry(dataContext, tableEntry, fieldMapById, options);
    }

    /**
     * Binding requires both a non-blank entry data type name and at least one record. Otherwise no
     * context is created and an existing one gets null recordIds. All field maps are stored under
     * the entry's own data type. The id set is replaced even under MERGE, which affects only field
     * contents in dataContext.
     */
    public static void assignDataToTableEntry(RbDataContext dataContext, RbTableEntry tableEntry,
                                              Map<Long, Map<String, Object>> fieldMapById, DataAssignmentOptions options) {
        if (tableEntry != null) {
            boolean hasFieldMapData = (fieldMapById != null) && !fieldMapById.isEmpty();
            String dataTypeName = tableEntry.getDataTypeName();
            // Blank means null or whitespace only, so a name such as "  " counts as unspecified.
            boolean hasDataTypeNameSpecified = (dataTypeName != null) && !dataTypeName.trim().equals("");
            RbTableEntryDataContext tableEntryDataContext = tableEntry.getDataContext();

            if (hasDataTypeNameSpecified && hasFieldMapData) {
                if (tableEntryDataContext == null) {
                    tableEntryDataContext = new RbTableEntryDataContext();
                    tableEntry.setDataContext(tableEntryDataContext);
                }

                boolean isMergeWithExistingEntryData = DataAssignmentOptions.MERGE_WITH_EXISTING_DATA_IN_DATA_CONTEXT
                                                           .equals(options);

                if (fieldMapById == null) {
                    fieldMapById = new HashMap<>();
                }

                if ((dataContext != null)
                        && !DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT.equals(options)) {
                    for (Map.Entry<Long, Map<String, Object>> fieldMapByIdEntry : fieldMapById.entrySet()) {
                        addDataToDataContext(dataContext,
                                             dataTypeName,
                                             fieldMapByIdEntry.getKey(),
                                             fieldMapByIdEntry.getValue(),
                                             isMergeWithExistingEntryData);
                    }
                }

                // The keys are copied into a new HashSet, so later changes to fieldMapById do not
                // alter the entry's ids.
                tableEntryDataContext.setRecordIds(new HashSet<>(fieldMapById.keySet()));
            } else if (tableEntryDataContext != null) {
                tableEntryDataContext.setRecordIds(null);
            }
        }
    }

    /**
     * Dashboard counterpart of the id-only table overload: null ids are dropped and SKIP leaves
     * dataContext unchanged.
     */
    public static void assignDataToDashboardEntry(RbDataContext dataContext, RbDashboardEntry dashboardEntry, Set<Long> recordIds) {
        Map<Long, Map<String, Object>> fieldMapById = new HashMap<>();

        if (recordIds != null) {
            for (Long recordId : recordIds) {
                if (recordId != null) {
                    fieldMapById.put(recordId, null);
                }
            }
        }

        assignDataToDashboardEntry(dataContext, dashboardEntry, fieldMapById, DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT);
    }

    /**
     * Same id extraction as the table list overload: maps without a record id are dropped and
     * duplicate ids keep the last map.
     */
    public static void assignDataToDashboardEntry(RbDataContext dataContext, RbDashboardEntry dashboardEntry, List<Map<String, Object>> fieldMapList,
        DataAssignmentOptions options) {
        Map<Long, Map<String, Object>> fieldMapById = new HashMap<>();

        if (fieldMapList != null) {
            for (Map<String, Object> fieldMap : fieldMapList) {
                Long recordId = RbDataContext.getRecordId(fieldMap);

                if (recordId != null) {
                    fieldMapById.put(recordId, fieldMap);
                }
            }
        }

        assignDataToDashboardEntry(dataContext, dashboardEntry, fieldMapById, options);
    }

    /**
     * Works like the table worker, except that the dashboard context is created before the checks.
     * After this call any non-null dashboard entry therefore has a data context, even when the
     * binding is cleared.
     */
    public static void assignDataToDashboardEntry(RbDataContext dataContext, RbDashboardEntry dashboardEntry, Map<Long, Map<String, Object>> fieldMapById,
        DataAssignmentOptions options) {
        if (dashboardEntry != null) {
            boolean hasFieldMapData = (fieldMapById != null) && !fieldMapById.isEmpty();
            String dataTypeName = dashboardEntry.getDataTypeName();
            boolean hasDataTypeNameSpecified = (dataTypeName != null) && !dataTypeName.trim().equals("");
            RbDashboardEntryDataContext dashboardEntryDataContext = dashboardEntry.getDataContext();

            if (dashboardEntryDataContext == null) {
                dashboardEntryDataContext = new RbDashboardEntryDataContext();
                dashboardEntry.setDataContext(dashboardEntryDataContext);
            }

            if (hasDataTypeNameSpecified && hasFieldMapData) {
                boolean isMergeWithExistingEntryData = DataAssignmentOptions.MERGE_WITH_EXISTING_DATA_IN_DATA_CONTEXT
                                                           .equals(options);

                if (fieldMapById == null) {
                    fieldMapById = new HashMap<>();
                }

                if ((dataContext != null)
                        && !DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT.equals(options)) {
                    for (Map.Entry<Long, Map<String, Object>> fieldMapByIdEntry : fieldMapById.entrySet()) {
                        addDataToDataContext(dataContext,
                                             dataTypeName,
                                             fieldMapByIdEntry.getKey(),
                                             fieldMapByIdEntry.getValue(),
                                             isMergeWithExistingEntryData);
                    }
                }

                dashboardEntryDataContext.setRecordIds(new HashSet<>(fieldMapById.keySet()));
            } else if (dashboardEntryDataContext != null) {
                // The context was created above, so this branch runs whenever the data type name
                // is blank or there are no records.
                dashboardEntryDataContext.setRecordIds(null);
            }
        }
    }

    /**
     * Fetches the record's field map already held in dataContext and rebinds with SKIP.
     * dataContext is not written, so only the entry's record id can change.
     */
    public static void assignDataToStaticTextEntry(RbDataContext dataContext, RbStaticTextEntry staticTextEntry, Long recordId) {
        if (staticTextEntry != null) {
            String dataTypeName = staticTextEntry.getDataTypeName();
            Map<String, Object> fieldMap = (dataContext != null) ? dataContext.getFieldMap(dataTypeName, recordId) : null;
            assignDataToStaticTextEntry(dataContext, staticTextEntry, recordId, fieldMap, DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT);
        }
    }

    /**
     * The record id comes from the field map; a map without one yields null and clears the
     * binding.
     */
    public static void assignDataToStaticTextEntry(RbDataContext dataContext, RbStaticTextEntry staticTextEntry,
            Map<String, Object> fieldMap, DataAssignmentOptions options) {
        assignDataToStaticTextEntry(dataContext, staticTextEntry, RbDataContext.getRecordId(fieldMap), fieldMap, options);
    }

    /**
     * Binding requires a non-blank data type name and a non-null record id, else an existing
     * context's id is set to null. A repeat call for the already bound record changes nothing
     * unless the option is FORCE_OVERWRITE or MERGE. Otherwise the field map is written to
     * dataContext unless SKIP, and the id is stored.
     */
    public static void assignDataToStaticTextEntry(RbDataContext dataContext, RbStaticTextEntry staticTextEntry, Long recordId, Map<String, Object> fieldMap,
        DataAssignmentOptions options) {
        if (staticTextEntry != null) {
            boolean hasRecordId = recordId != null;

            String dataTypeName = staticTextEntry.getDataTypeName();
            staticTextEntry.getDataFieldName();
            boolean hasDataTypeNameSpecified = (dataTypeName != null) && !dataTypeName.trim().equals("");
            RbStaticTextEntryDataContext staticTextEntryDataContext = staticTextEntry.getDataContext();

            if (hasDataTypeNameSpecified && hasRecordId) {
                if (staticTextEntryDataContext == null) {
                    staticTextEntryDataContext = new RbStaticTextEntryDataContext();
                    staticTextEntry.setDataContext(staticTextEntryDataContext);
                }

                Long existingDataRecordId = staticTextEntryDataContext.getDataRecordId();
                boolean isSameRecord = Objects.equals(existingDataRecordId, recordId);

                boolean isForceOverwriteExistingEntryData = DataAssignmentOptions.FORCE_OVERWRITE_EXISTING_DATA_IN_DATA_CONTEXT
                                                           .equals(options);
                boolean isMergeWithExistingEntryData = DataAssignmentOptions.MERGE_WITH_EXISTING_DATA_IN_DATA_CONTEXT
                                                           .equals(options);

                // Example: with bound id 7 and recordId 7, SKIP or null options do nothing.
                // FORCE_OVERWRITE replaces the stored fields of record 7, and MERGE merges the new
                // fields into them.
                if (isSameRecord && !isForceOverwriteExistingEntryData && !isMergeWithExistingEntryData) {
                    // do not update field map
                } else {
                    // A null map becomes empty so addDataToDataContext, which ignores null maps,
                    // still acts. Under a non-merge option that resets the record's stored fields
                    // to an empty map, while MERGE keeps them.
                    if (fieldMap == null) {
                        fieldMap = new HashMap<>();
                    }

                    if ((dataContext != null)
                            && !DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT.equals(options)) {
                        addDataToDataContext(dataContext,
                                             dataTypeName,
                                             recordId,
                                             fieldMap,
                                             isMergeWithExistingEntryData);
                    }

                    staticTextEntryDataContext.setDataRecordId(recordId);
                }
            } else if (staticTextEntryDataContext != null) {
                staticTextEntryDataContext.setDataRecordId(null);
            }
        }
    }

    /**
     * Same lookup-and-SKIP path as the static text overload, so only the date's record id can
     * change.
     */
    public static void assignDataToDateEntry(RbDataContext dataContext, RbDateEntry dateEntry, Long recordId) {
        if (dateEntry != null) {
            String dataTypeName = dateEntry.getDataTypeName();
            Map<String, Object> fieldMap = (dataContext != null) ? dataContext.getFieldMap(dataTypeName, recordId) : null;
            assignDataToDateEntry(dataContext, dateEntry, recordId, fieldMap, DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT);
        }
    }

    /**
     * The record id is taken from the field map; a map without one clears the binding.
     */
    public static void assignDataToDateEntry(RbDataContext dataContext, RbDateEntry dateEntry, Map<String, Object> fieldMap, DataAssignmentOptions options) {
        assignDataToDateEntry(dataContext, dateEntry, RbDataContext.getRecordId(fieldMap), fieldMap, options);
    }

    /**
     * Follows the static text worker: same blank and null checks, same same-record short cut and
     * the same write to dataContext unless SKIP.
     */
    public static void assignDataToDateEntry(RbDataContext dataContext, RbDateEntry dateEntry, Long recordId, Map<String, Object> fieldMap,
        DataAssignmentOptions options) {
        if (dateEntry != null) {
            // Static date and today mode are switched off on every call, before the checks. A date
            // entry is therefore left data-driven even when its binding ends up cleared.
            dateEntry.setStaticDate((Long)null);
            dateEntry.setToday(false);

            boolean hasRecordId = recordId != null;

            String dataTypeName = dateEntry.getDataTypeName();
            dateEntry.getDataFieldName();
            boolean hasDataTypeNameSpecified = (dataTypeName != null) && !dataTypeName.trim().equals("");
            RbDateEntryDataContext dateEntryDataContext = dateEntry.getDataContext();

            if (hasDataTypeNameSpecified && hasRecordId) {
                if (dateEntryDataContext == null) {
                    dateEntryDataContext = new RbDateEntryDataContext();
                    dateEntry.setDataContext(dateEntryDataContext);
                }

                Long existingDataRecordId = dateEntryDataContext.getDataRecordId();
                boolean isSameRecord = Objects.equals(existingDataRecordId, recordId);

                boolean isForceOverwriteExistingEntryData = DataAssignmentOptions.FORCE_OVERWRITE_EXISTING_DATA_IN_DATA_CONTEXT
                                                                .equals(options);
                boolean isMergeWithExistingEntryData      = DataAssignmentOptions.MERGE_WITH_EXISTING_DATA_IN_DATA_CONTEXT
                                                                 .equals(options);

                if (isSameRecord && !isForceOverwriteExistingEntryData && !isMergeWithExistingEntryData) {
                    // do not update field map
                } else {
                    if (fieldMap == null) {
                        fieldMap = new HashMap<>();
                    }

                    if ((dataContext != null)
                            && !DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT.equals(options)) {
                        addDataToDataContext(dataContext,
                                             dataTypeName,
                                             recordId,
                                             fieldMap,
                                             isMergeWithExistingEntryData);
                    }

                    dateEntryDataContext.setDataRecordId(recordId);
                }
            } else if (dateEntryDataContext != null) {
                dateEntryDataContext.setDataRecordId(null);
            }
        }
    }

    /**
     * Looks up both the image data URI for the record and its field map under the attachment data
     * type. Because SKIP is passed, neither is written back and only the entry's id can change.
     */
    public static void assignDataToImageEntry(RbDataContext dataContext, RbImageEntry imageEntry, Long recordId) {
        if (imageEntry != null) {
            String dataTypeName = imageEntry.getAttachmentDataTypeName();
            String imageDataUri = (dataContext != null) ? dataContext.getImageDataUri(recordId) : null;
            Map<String, Object> fieldMap = (dataContext != null) ? dataContext.getFieldMap(dataTypeName, recordId) : null;
            assignDataToImageEntry(dataContext, imageEntry, imageDataUri, recordId, fieldMap, DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT);
        }
    }

    public static void assignDataToImageEntry(RbDataContext dataContext, RbImageEntry imageEntry, String imageDataUri, Map<String, Object> fieldMap,
        DataAssignmentOptions options) {
        assignDataToImageEntry(dataContext, imageEntry, imageDataUri, RbDataContext.getRecordId(fieldMap), fieldMap, options);
    }

    /**
     * Like the static text worker but keyed by the attachment data type name, and it can also
     * store an image data URI in dataContext for the record.
     */
    public static void assignDataToImageEntry(RbDataContext dataContext, RbImageEntry imageEntry,
                                              String imageDataUri, Long recordId, Map<String, Object> fieldMap, DataAssignmentOptions options) {
        if (imageEntry != null) {
            // Static URI and app image mode are cleared on every call, so the entry is left bound
            // to record data or to nothing.
            imageEntry.setStaticImageDataUri(null);
            imageEntry.setAppImage(false);

            boolean hasRecordId = recordId != null;

            String dataTypeName = imageEntry.getAttachmentDataTypeName();
            boolean hasDataTypeNameSpecified = (dataTypeName != null) && !dataTypeName.trim().equals("");
            RbImageEntryDataContext imageEntryDataContext = imageEntry.getDataContext();

            if (hasDataTypeNameSpecified && hasRecordId) {
                if (imageEntryDataContext == null) {
                    imageEntryDataContext = new RbImageEntryDataContext();
                    imageEntry.setDataContext(imageEntryDataContext);
                }

                Long existingAttachmentRecordId = imageEntryDataContext.getDataRecordId();
                boolean isSameRecord = Objects.equals(existingAttachmentRecordId, recordId);

                boolean isForceOverwriteExistingEntryData = DataAssignmentOptions.FORCE_OVERWRITE_EXISTING_DATA_IN_DATA_CONTEXT
                                                                .equals(options);
                boolean isMergeWithExistingEntryData      = DataAssignmentOptions.MERGE_WITH_EXISTING_DATA_IN_DATA_CONTEXT
                                                                .equals(options);

                // The same-record short cut also skips storing the image data URI, not just the
                // field map.
                if (isSameRecord && !isForceOverwriteExistingEntryData && !isMergeWithExistingEntryData) {
                    // do not update static image data uri and/or field map
                } else {
                    if (fieldMap == null) {
                        fieldMap = new HashMap<>();
                    }

                    if ((dataContext != null)
                            && !DataAssignmentOptions.SKIP_ADDING_DATA_TO_DATA_CONTEXT.equals(options)) {
                        // The URI is stored only when it is non-blank and writing to dataContext
                        // is allowed; a blank URI leaves any URI already stored for the record in
                        // place.
                        boolean hasImageDataUri = (imageDataUri != null) && !imageDataUri.trim().equals("");

                        if (hasImageDataUri) {
                            Map<Long, String> imageDataUriByRecordId = dataContext.getImageDataUriByRecordId();

                            if (imageDataUriByRecordId == null) {
                                imageDataUriByRecordId = new HashMap<>();
                                dataContext.setImageDataUriByRecordId(imageDataUriByRecordId);
                            }

                            // URIs are keyed by record id alone, not by data type, so entries
                            // bound to the same record id share one URI.
                            imageDataUriByRecordId.put(recordId, imageDataUri);
                        }

                        addDataToDataContext(dataContext,
                                             dataTypeName,
                                             recordId,
                                             fieldMap,
                                             isMergeWithExistingEntryData);
                    }

                    imageEntryDataContext.setDataRecordId(recordId);
                }
            } else if (imageEntryDataContext != null) {
                imageEntryDataContext.setDataRecordId(null);
            }
        }
    }

    /**
     * Stores a field map in dataContext's type to record id to field map structure, creating any
     * missing level. A null argument among dataContext, type, id and map makes it do nothing.
     * Example: stored {a:1, b:2} plus incoming {b:3} gives {a:1, b:3} when merging and {b:3}
     * otherwise.
     */
    public static void addDataToDataContext(RbDataContext dataContext, String dataTypeName, Long recordId, Map<String, Object> fieldMap,
        boolean isMergeWithExistingEntryData) {
        if ((dataContext != null) && (dataTypeName != null) && (recordId != null) && (fieldMap != null)) {
            Map<String, Map<Long, Map<String, Object>>> fieldMapByRecIdByType = dataContext.getFieldMapByRecIdByType();

            if (fieldMapByRecIdByType == null) {
                fieldMapByRecIdByType = new HashMap<>();
                dataContext.setFieldMapByRecIdByType(fieldMapByRecIdByType);
            }

            Map<Long, Map<String, Object>> fieldMapByRecId = fieldMapByRecIdByType.get(dataTypeName);

            if (fieldMapByRecId == null) {
                fieldMapByRecId = new HashMap<>();
                fieldMapByRecIdByType.put(dataTypeName, fieldMapByRecId);
            }

            Map<String, Object> existingFieldMap = fieldMapByRecId.get(recordId);

            // Without merge, or when nothing is stored yet, a fresh map replaces the record's
            // entry.
            if ((existingFieldMap == null) || !isMergeWithExistingEntryData) {
                existingFieldMap = new HashMap<>();
                fieldMapByRecId.put(recordId, existingFieldMap);
            }

            // Entries are copied into the stored map instead of storing the caller's map, so later
            // changes to the caller's map do not reach dataContext. Values themselves are shared,
            // not copied.
            existingFieldMap.putAll(fieldMap);
        }
    }
}
