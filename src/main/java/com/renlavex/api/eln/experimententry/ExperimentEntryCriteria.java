/*
 * Holds the settings that describe one experiment entry: its name, where its fields come from, its
 * placement on a notebook tab, whether it shows in templates, and its related entries. Instances
 * come from one of three public constructors, each keyed on a different field source (a data type
 * name, an EnbFieldSet or a list of field definitions). They can also come from the nested
 * builder, which hands its collected values to a private constructor. Placement can be set field
 * by field or merged from an ExperimentEntryPosition. The related-entry list is copied on the way
 * in and out, while the field map and field definition lists are shared by reference.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ExperimentEntryCriteria implements Serializable {

    /**
     * These deprecated fields are public and also wrapped by getters and setters, so direct
     * assignment and the accessors read and write the same storage.
     */
    @Deprecated
    public String dataTypeName;
    /**
     * Integer.MAX_VALUE is the default from every public constructor and from the builder, for
     * callers that never supply an order.
     */
    @Deprecated
    public int order;
    @Deprecated
    public String experimentEntryName;
    @Deprecated
    public boolean isShownInTemplate;
    @Deprecated
    public Long notebookExperimentTabId;
    /**
     * columnOrder and columnSpan start as null from the public constructors and change only
     * through their setters, the builder or a position with non-null values.
     */
    @Deprecated
    public Integer columnOrder;
    @Deprecated
    public Integer columnSpan;
    /**
     * Reachable only through add/remove and the copying getter and setter, so no outside code
     * holds a reference to it; every construction path leaves it as a fresh ArrayList.
     */
    private List<ExperimentEntry> relatedEntryList;
    @Deprecated
    public boolean requiresGrabberPlugin;
    /**
     * No public constructor sets this, so it stays null unless set directly or supplied through
     * the builder.
     */
    @Deprecated
    public String entrySingletonId;
    private EnbFieldSet enbFieldSet;
    /**
     * The getter and setter hand over this same list object, so a caller's later changes to it
     * show up here.
     */
    private List<Map<String, Object>> fieldMapList;
    private List<VeloxFieldDefinition<?>> fieldDefinitionList;
    /**
     * False from the public constructors through the Java default; only the builder or
     * setStaticView changes it.
     */
    private boolean isStaticView;

    /**
     * Delegates to the two-argument form for every default, then replaces its Integer.MAX_VALUE
     * order; for example, order 3 gives order 3, isShownInTemplate true and empty lists.
     */
    public ExperimentEntryCriteria(String experimentEntryName, int order, String dataTypeName) {
        this(experimentEntryName, dataTypeName);
        this.order = order;
    }

    public ExperimentEntryCriteria(String experimentEntryName, String dataTypeName) {
        this.experimentEntryName = experimentEntryName;
        this.order = Integer.MAX_VALUE;
        this.dataTypeName = dataTypeName;
        this.notebookExperimentTabId = null;
        this.isShownInTemplate = true;
        this.requiresGrabberPlugin = false;
        this.relatedEntryList = new ArrayList<>();
        this.columnOrder = null;
        this.columnSpan = null;
        this.enbFieldSet = null;
        this.fieldMapList = new ArrayList<>();
        this.fieldDefinitionList = new ArrayList<>();
    }

    /**
     * For an entry whose fields come from an EnbFieldSet rather than a data type, so dataTypeName
     * is left null and the set is stored as given.
     */
    public ExperimentEntryCriteria(String experimentEntryName, EnbFieldSet enbFieldSet) {
        this.experimentEntryName = experimentEntryName;
        this.order = Integer.MAX_VALUE;
        this.dataTypeName = null;
        this.notebookExperimentTabId = null;
        this.isShownInTemplate = true;
        this.requiresGrabberPlugin = false;
        this.relatedEntryList = new ArrayList<>();
        this.columnOrder = null;
        this.columnSpan = null;
        this.enbFieldSet = enbFieldSet;
        this.fieldMapList = new ArrayList<>();
        this.fieldDefinitionList = new ArrayList<>();
    }

    /**
     * The list passed in is stored itself, not copied, so the caller's later edits change this
     * entry's field definitions; a null argument leaves the field null.
     */
    public ExperimentEntryCriteria(String experimentEntryName, List<VeloxFieldDefinition<?>> fieldDefinitionList) {
        this.experimentEntryName = experimentEntryName;
        this.order = Integer.MAX_VALUE;
        this.dataTypeName = null;
        this.notebookExperimentTabId = null;
        this.isShownInTemplate = true;
        this.requiresGrabberPlugin = false;
        this.relatedEntryList = new ArrayList<>();
        this.columnOrder = null;
        this.columnSpan = null;
        this.enbFieldSet = null;
        this.fieldMapList = new ArrayList<>();
        this.fieldDefinitionList = fieldDefinitionList;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getExperimentEntryName() {
        return experimentEntryName;
    }

    public void setExperimentEntryName(String experimentEntryName) {
        this.experimentEntryName = experimentEntryName;
    }

    public boolean isShownInTemplate() {
        return isShownInTemplate;
    }

    public void setShownInTemplate(boolean shownInTemplate) {
        this.isShownInTemplate = shownInTemplate;
    }

    public Long getNotebookExperimentTabId() {
        return notebookExperimentTabId;
    }

    public void setNotebookExperimentTabId(Long notebookExperimentTabId) {
        this.notebookExperimentTabId = notebookExperimentTabId;
    }

    public Integer getColumnOrder() {
        return columnOrder;
    }

    public void setColumnOrder(Integer columnOrder) {
        this.columnOrder = columnOrder;
    }

    public Integer getColumnSpan() {
        return columnSpan;
    }

    public void setColumnSpan(Integer columnSpan) {
        this.columnSpan = columnSpan;
    }

    public String getEntrySingletonId() {
        return entrySingletonId;
    }

    public void setEntrySingletonId(String entrySingletonId) {
        this.entrySingletonId = entrySingletonId;
    }

    public EnbFieldSet getEnbFieldSet() {
        return enbFieldSet;
    }

    public void setEnbFieldSet(EnbFieldSet enbFieldSet) {
        this.enbFieldSet = enbFieldSet;
    }

    public List<Map<String, Object>> getFieldMapList() {
        return fieldMapList;
    }

    public void setFieldMapList(List<Map<String, Object>> fieldMapList) {
        this.fieldMapList = fieldMapList;
    }

    public List<VeloxFieldDefinition<?>> getFieldDefinitionList() {
        return fieldDefinitionList;
    }

    public void setFieldDefinitionList(List<VeloxFieldDefinition<?>> fieldDefinitionList) {
        this.fieldDefinitionList = fieldDefinitionList;
    }

    public boolean isRequiresGrabberPlugin() {
        return requiresGrabberPlugin;
    }

    public void setRequiresGrabberPlugin(boolean requiresGrabberPlugin) {
        this.requiresGrabberPlugin = requiresGrabberPlugin;
    }

    /**
     * Duplicates are kept: the same entry added twice appears twice in getRelatedEntryList.
     */
    public void addRelatedEntry(ExperimentEntry experimentEntry) {
        relatedEntryList.add(experimentEntry);
    }

    /**
     * Matches by equals and removes only the first match; an entry not in the list is ignored.
     */
    public void removeRelatedEntry(ExperimentEntry experimentEntry) {
        if (relatedEntryList.contains(experimentEntry)) {
            relatedEntryList.remove(experimentEntry);
        }
    }

    /**
     * Returns a new ArrayList on every call, so adding to or sorting the result leaves this
     * entry's list untouched; addRelatedEntry and removeRelatedEntry are the ways to change it.
     */
    public List<ExperimentEntry> getRelatedEntryList() {
        return new ArrayList<>(relatedEntryList);
    }

    /**
     * Copies the given list so the caller keeps no handle on internal state; null clears the list
     * to empty rather than storing null.
     */
    public void setRelatedEntryList(List<ExperimentEntry> experimentEntryList) {
        if(experimentEntryList == null) {
            this.relatedEntryList = new ArrayList<>();
        }
        else {
            this.relatedEntryList = new ArrayList<>(experimentEntryList);
        }
    }

    /**
     * Merges a position field by field, skipping each null component and keeping the current
     * value. For example, a position built as (7L, null, 2, null) sets the tab id to 7 and
     * columnSpan to 2, and order and columnOrder stay as they were. Because nulls are skipped,
     * this cannot clear a field; the individual setters can. A null position throws
     * NullPointerException at the first getter call.
     */
    public void setExperimentEntryPosition(ExperimentEntryPosition experimentEntryPosition) {
        if(experimentEntryPosition.getNotebookExperimentTabId() != null) {
            this.notebookExperimentTabId = experimentEntryPosition.getNotebookExperimentTabId();
        }
        if(experimentEntryPosition.getOrder() != null) {
            this.order = experimentEntryPosition.getOrder();
        }
        if(experimentEntryPosition.getColumnOrder() != null) {
            this.columnOrder = experimentEntryPosition.getColumnOrder();
        }
        if(experimentEntryPosition.getColumnSpan() != null) {
            this.columnSpan = experimentEntryPosition.getColumnSpan();
        }
    }

    /**
     * The builder's order defaults to Integer.MAX_VALUE as in the constructors. Its
     * isShownInTemplate defaults to false, unlike the true set by the public constructors.
     */
    public static ExperimentEntryCriteriaBuilder builder() {
        return new ExperimentEntryCriteriaBuilder();
    }

    /**
     * Copies each builder value one to one; only relatedEntryList gets a fresh copy, and the field
     * lists and field set are shared with the builder.
     */
    private ExperimentEntryCriteria(ExperimentEntryCriteriaBuilder experimentEntryCriteriaBuilder) {
        this.dataTypeName = experimentEntryCriteriaBuilder.dataTypeName;
        this.order = experimentEntryCriteriaBuilder.order;
        this.experimentEntryName = experimentEntryCriteriaBuilder.experimentEntryName;
        this.isShownInTemplate = experimentEntryCriteriaBuilder.isShownInTemplate;
        this.notebookExperimentTabId = experimentEntryCriteriaBuilder.notebookExperimentTabId;
        this.columnOrder = experimentEntryCriteriaBuilder.columnOrder;
        this.columnSpan = experimentEntryCriteriaBuilder.columnSpan;
        // Copy so that addRelatedEntry/removeRelatedEntry work on a mutable list
        this.relatedEntryList = experimentEntryCriteriaBuilder.relatedEntryList == null
                ? new ArrayList<>()
                : new ArrayList<>(experimentEntryCriteriaBuilder.relatedEntryList);
        this.requiresGrabberPlugin = experimentEntryCriteriaBuilder.requiresGrabberPlugin;
        this.entrySingletonId = experimentEntryCriteriaBuilder.entrySingletonId;
        this.enbFieldSet = experimentEntryCriteriaBuilder.enbFieldSet;
        // These two lists are shared by reference. With the builder defaults they are
        // Collections.emptyList(), so an add on them throws UnsupportedOperationException unless
        // the builder was given modifiable lists.
        this.fieldMapList = experimentEntryCriteriaBuilder.fieldMapList;
        this.fieldDefinitionList = experimentEntryCriteriaBuilder.fieldDefinitionList;
        this.isStaticView = experimentEntryCriteriaBuilder.isStaticView;
    }

    public boolean isStaticView() { return isStaticView; }

    public void setStaticView(final boolean staticView) { isStaticView = staticView; }

    /**
     * Each setter returns the builder for chaining and nothing is validated. build() can be called
     * more than once, giving separate criteria that share the builder's field lists.
     */
    public static final class ExperimentEntryCriteriaBuilder {
        private String dataTypeName;
        private int order;
        private String experimentEntryName;
        private boolean isShownInTemplate;
        private Long notebookExperimentTabId;
        private Integer columnOrder;
        private Integer columnSpan;
        /**
         * Immutable empty default; the private constructor copies it into an ArrayList, and a null
         * passed here also ends up as an empty list.
         */
        private List<ExperimentEntry> relatedEntryList = Collections.emptyList();
        private boolean requiresGrabberPlugin;
        private String entrySingletonId;
        private EnbFieldSet enbFieldSet;
        private List<Map<String, Object>> fieldMapList = Collections.emptyList();
        private List<VeloxFieldDefinition<?>> fieldDefinitionList = Collections.emptyList();
        private boolean isStaticView = false;

        /**
         * Private, so a builder can only be obtained through ExperimentEntryCriteria.builder().
         */
        private ExperimentEntryCriteriaBuilder() {
            order = Integer.MAX_VALUE;
        }

        public ExperimentEntryCriteriaBuilder dataTypeName(String dataTypeName) {
            this.dataTypeName = dataTypeName;
            return this;
        }

        public ExperimentEntryCriteriaBuilder order(int order) {
            this.order = order;
            return this;
        }

        public ExperimentEntryCriteriaBuilder experimentEntryName(String experimentEntryName) {
            this.experimentEntryName = experimentEntryName;
            return this;
        }

        public ExperimentEntryCriteriaBuilder isShownInTemplate(boolean isShownInTemplate) {
            this.isShownInTemplate = isShownInTemplate;
            return this;
        }

        public ExperimentEntryCriteriaBuilder notebookExperimentTabId(Long notebookExperimentTabId) {
            this.notebookExperimentTabId = notebookExperimentTabId;
            return this;
        }

        public ExperimentEntryCriteriaBuilder columnOrder(Integer columnOrder) {
            this.columnOrder = columnOrder;
            return this;
        }

        public ExperimentEntryCriteriaBuilder columnSpan(Integer columnSpan) {
            this.columnSpan = columnSpan;
            return this;
        }

        public ExperimentEntryCriteriaBuilder relatedEntryList(List<ExperimentEntry> relatedEntryList) {
            this.relatedEntryList = relatedEntryList;
            return this;
        }

        public ExperimentEntryCriteriaBuilder requiresGrabberPlugin(boolean requiresGrabberPlugin) {
            this.requiresGrabberPlugin = requiresGrabberPlugin;
            return this;
        }

        public ExperimentEntryCriteriaBuilder entrySingletonId(String entrySingletonId) {
            this.entrySingletonId = entrySingletonId;
            return this;
        }

        public ExperimentEntryCriteriaBuilder enbFieldSet(EnbFieldSet enbFieldSet) {
            this.enbFieldSet = enbFieldSet;
            return this;
        }

        public ExperimentEntryCriteriaBuilder fieldMapList(List<Map<String, Object>> fieldMapList) {
            this.fieldMapList = fieldMapList;
            return this;
        }

        public ExperimentEntryCriteriaBuilder fieldDefinitionList(List<VeloxFieldDefinition<?>> fieldDefinitionList) {
            this.fieldDefinitionList = fieldDefinitionList;
            return this;
        }

        public ExperimentEntryCriteriaBuilder isStaticView(boolean isStaticView) {
            this.isStaticView = isStaticView;
            return this;
        }

        public ExperimentEntryCriteria build() {
            return new ExperimentEntryCriteria(this);
        }
    }
}
