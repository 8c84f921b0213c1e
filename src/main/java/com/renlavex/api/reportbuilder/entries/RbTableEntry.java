/*
 * Describes a table entry: a data type name, the fields to show as columns in a set order, sort
 * and filter lists, and two colour strings. Column order lives in fieldOrder, a list of names.
 * createFieldOrderSortMap turns that list into lowercased name-to-index pairs, and each call to
 * getFieldDefinitionList uses the map to sort the superclass field list. setFieldDefinitionList
 * rebuilds fieldOrder from the new list, while update clones the sort and filter lists of another
 * table entry and copies its field order after the superclass update.
 */
package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.context.RbTableEntryDataContext;
import com.renlavex.api.reportbuilder.shared.RbField;
import com.renlavex.api.reportbuilder.shared.RbFilterInfo;
import com.renlavex.api.reportbuilder.shared.RbSortInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dynamic table entry model. Has fields to define a dynamic set of columns to display as well as
 * filters and sorts to apply.
 */
public class RbTableEntry extends HasFieldsRbEntry
{
    private static final long serialVersionUID = 7788144712304131860L;
    protected String dataTypeName;
    /**
     * Gives column positions by index. Names are matched without regard to case and may include
     * names that are not in the field list.
     */
    protected List<String> fieldOrder;
    protected List<RbSortInfo> sortInfoList;
    protected List<RbFilterInfo> filterInfoList;
    protected String tableHeaderBackgroundColor;
    protected String tableCellBorderColor;

    protected RbTableEntry() {
        super();
    }

    private RbTableEntry(RbTableEntry entryToCopy, boolean includeContextData) {
        super(entryToCopy, includeContextData);
    }

    /**
     * Lists from the builder are stored as given, so the entry and whoever passed them to the
     * builder share the same list objects.
     */
    private RbTableEntry(RbTableEntryBuilder builder) {
        super(builder);
        this.dataTypeName = builder.dataTypeName;
        this.fieldOrder = builder.fieldOrder;
        this.sortInfoList = builder.sortInfoList;
        this.filterInfoList = builder.filterInfoList;
        this.tableHeaderBackgroundColor = builder.tableHeaderBackgroundColor;
        this.tableCellBorderColor = builder.tableCellBorderColor;
    }

    public static RbTableEntryBuilder builder() {
        return new RbTableEntryBuilder();
    }

    @Override
    public RbTableEntryDataContext getDataContext() {
        return (RbTableEntryDataContext)super.getDataContext();
    }

    /**
     * @return The data type name of this table entry.
     */
    public String getDataTypeName() {
        return dataTypeName;
    }

    /**
     * @return The default field order of this table entry, if any.
     */
    public List<String> getFieldOrder() {
        return fieldOrder;
    }

    @Override
    public List<RbField> getFieldDefinitionList() {
        // The list that super returns is sorted in place and then returned, so each call sorts it
        // again against the current fieldOrder.
        List<RbField> fieldList = super.getFieldDefinitionList();
        if (fieldList != null) {
            // numFields is the rank given to any field whose name is not in the map.
            final int numFields = fieldList.size();
            // The map keys are lowercased and compared against lowercased field names, so order
            // entries set through setFieldOrder or the builder match regardless of case.
            final Map<String, Integer> sortMap = createFieldOrderSortMap();
            // Fields missing from the field order are placed after the ordered ones.
            Collections.sort(fieldList, new Comparator<RbField>() {
                @Override
                public int compare(RbField o1, RbField o2) {
                    // A null field or a null field name skips the map lookup and so takes the rank
                    // numFields.
                    String fieldName1 = o1 != null ? o1.getDataFieldName() : null;
                    if (fieldName1 != null) {
                        fieldName1 = fieldName1.toLowerCase();
                    }
                    String fieldName2 = o2 != null ? o2.getDataFieldName() : null;
                    if (fieldName2 != null) {
                        fieldName2 = fieldName2.toLowerCase();
                    }
                    // Example: fieldOrder ["b", "a"] and fields A, B, C give the map {b=0, a=1}
                    // and the ranks A=1, B=0, C=3, so the result is B, A, C.
                    Integer order1 = (fieldName1 != null) ? sortMap.get(fieldName1) : null;
                    Integer order2 = (fieldName2 != null) ? sortMap.get(fieldName2) : null;
                    if (order1 == null) {
                        order1 = numFields;
                    }
                    if (order2 == null) {
                        order2 = numFields;
                    }
                    // Collections.sort is stable, so fields with equal ranks, such as several
                    // unmatched ones, keep their order from the list super returned. An empty or
                    // null fieldOrder makes every rank equal and leaves the list as it was.
                    return Integer.compare(order1, order2);
                }
            });
        }
        return fieldList;
    }

    /**
     * Maps each lowercased name in fieldOrder to its index, and a null fieldOrder gives an empty
     * map. When a name repeats, ignoring case, the later index overwrites the earlier one, so
     * ["a", "B", "A"] maps a to 2 and b to 1. A null name is stored under the null key, which
     * HashMap permits.
     */
    public Map<String, Integer> createFieldOrderSortMap() {
        Map<String, Integer> sortMap = new HashMap<>();
        if (fieldOrder != null) {
            int numFields = fieldOrder.size();
            for (int i = 0; i < numFields; i++) {
                String name = fieldOrder.get(i);
                sortMap.put(name != null ? name.toLowerCase() : null, i);
            }
        }
        return sortMap;
    }

    public List<RbSortInfo> getSortInfoList() {
        return sortInfoList;
    }

    public List<RbFilterInfo> getFilterInfoList() {
        return filterInfoList;
    }

    public String getTableHeaderBackgroundColor() {
        return tableHeaderBackgroundColor;
    }

    public String getTableCellBorderColor() {
        return tableCellBorderColor;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    /**
     * Stored without lowercasing or copying. A later setFieldDefinitionList call replaces it.
     */
    public void setFieldOrder(List<String> fieldOrder) {
        this.fieldOrder = fieldOrder;
    }

    @Override
    public void setFieldDefinitionList(List<RbField> fieldList) {
        // Once super has stored the list, fieldOrder is rebuilt from the field names in their
        // current order, so later sorting gives back that order. A null list leaves fieldOrder
        // null.
        super.setFieldDefinitionList(fieldList);
        fieldOrder = null;
        if (fieldList != null) {
            fieldOrder = new ArrayList<>();
            // Each element is dereferenced, so the list must hold no null fields.
            for (RbField field : fieldList) {
                String fieldName = field.getDataFieldName();
                fieldOrder.add(fieldName != null ? fieldName.toLowerCase() : null);
            }
        }
    }

    public void setSortInfoList(List<RbSortInfo> sortInfoList) {
        this.sortInfoList = sortInfoList;
    }

    public void setFilterInfoList(List<RbFilterInfo> filterInfoList) {
        this.filterInfoList = filterInfoList;
    }

    public void setTableHeaderBackgroundColor(String tableHeaderBackgroundColor) {
        this.tableHeaderBackgroundColor = tableHeaderBackgroundColor;
    }

    public void setTableCellBorderColor(String tableCellBorderColor) {
        this.tableCellBorderColor = tableCellBorderColor;
    }

    @Override
    public void update(RbEntry toCopy, boolean includeContextData) {
        super.update(toCopy, includeContextData);
        if (toCopy instanceof RbTableEntry) {
            RbTableEntry tableEntry = (RbTableEntry)toCopy;
            this.setDataTypeName(tableEntry.getDataTypeName());

            // Each sort and filter item is copied with its own constructor into a new list. A null
            // list on the source becomes an empty list here, not null.
            List<RbSortInfo> sortInfoListToCopy = tableEntry.getSortInfoList();
            List<RbSortInfo> sortInfoListCloned = new ArrayList<>();
            if (sortInfoListToCopy != null) {
                for (RbSortInfo sortInfo : sortInfoListToCopy) {
                    sortInfoListCloned.add(new RbSortInfo(sortInfo));
                }
            }
            this.setSortInfoList(sortInfoListCloned);

            List<RbFilterInfo> filterInfoListToCopy = tableEntry.getFilterInfoList();
            List<RbFilterInfo> filterInfoListCloned = new ArrayList<>();
            if (filterInfoListToCopy != null) {
                for (RbFilterInfo filterInfo : filterInfoListToCopy) {
                    filterInfoListCloned.add(new RbFilterInfo(filterInfo));
                }
            }
            this.setFilterInfoList(filterInfoListCloned);

            // This is set after super.update, so the source's field order stands even if
            // super.update went through setFieldDefinitionList, which rebuilds fieldOrder. The
            // order is copied into a new list, and null stays null.
            List<String> fieldOrder = tableEntry.getFieldOrder();
            setFieldOrder(fieldOrder != null ? new ArrayList<String>(fieldOrder) : null);

            this.setTableHeaderBackgroundColor(tableEntry.getTableHeaderBackgroundColor());
            this.setTableCellBorderColor(tableEntry.getTableCellBorderColor());
        }
    }

    @Override
    public RbTableEntry copy(boolean includeContextData) {
        return new RbTableEntry(this, includeContextData);
    }

    /**
     * Collects table settings for build(), which hands every value, lists included, to the entry
     * without copying. getThis returns this builder typed as the type parameter given to
     * HasFieldsRbEntryBuilder.
     */
    public final static class RbTableEntryBuilder extends HasFieldsRbEntryBuilder<RbTableEntryBuilder>
    {
        private String dataTypeName;
        private List<String> fieldOrder;
        private List<RbSortInfo> sortInfoList;
        private List<RbFilterInfo> filterInfoList;
        private String tableHeaderBackgroundColor;
        private String tableCellBorderColor;

        private RbTableEntryBuilder() {
        }

        public RbTableEntryBuilder dataTypeName(String dataTypeName) {
            this.dataTypeName = dataTypeName;
            return this;
        }

        /**
         * Names are kept as written; case is ignored only when createFieldOrderSortMap lowercases
         * them.
         */
        public RbTableEntryBuilder fieldOrder(List<String> fieldOrder) {
            this.fieldOrder = fieldOrder;
            return this;
        }

        public RbTableEntryBuilder sortInfoList(List<RbSortInfo> sortInfoList) {
            this.sortInfoList = sortInfoList;
            return this;
        }

        public RbTableEntryBuilder filterInfoList(List<RbFilterInfo> filterInfoList) {
            this.filterInfoList = filterInfoList;
            return this;
        }

        public RbTableEntryBuilder tableHeaderBackgroundColor(String tableHeaderBackgroundColor) {
            this.tableHeaderBackgroundColor = tableHeaderBackgroundColor;
            return this;
        }

        public RbTableEntryBuilder tableCellBorderColor(String tableCellBorderColor) {
            this.tableCellBorderColor = tableCellBorderColor;
            return this;
        }

        public RbTableEntry build() {
            return new RbTableEntry(this);
        }

        @Override
        protected RbTableEntryBuilder getThis() {
            return this;
        }
    }
}
