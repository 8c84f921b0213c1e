/*
 * View details for a Kanban board: an aggregate field and aggregation type, color ranges held in a
 * ColorRangeManager, a blacklist of values kept off the board's columns, a list of KanbanDataField
 * name pairs, and a flag for showing an unassigned category. Objects come from
 * KanbanDetailsBuilder.build() or from the copy constructor behind copy(). The builder path sends
 * both the blacklist and the color ranges through the setters, which check each color with
 * ColorHelper.validateColor and store an empty blacklist as null. The copy constructor routes only
 * the blacklist through its setter. getValueBlackList hides that null by always returning a fresh
 * list, while getDataFieldList returns the stored list itself.
 */
package com.renlavex.api.layout;

import com.renlavex.api.colorrange.HasColorRange;
import com.renlavex.api.datafielddefinition.ColorRange;
import com.renlavex.api.datafielddefinition.ColorRangeManager;
import com.renlavex.api.datatype.datatypelayout.AggregationType;
import com.renlavex.util.ColorHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KanbanDetails extends ViewDetails implements HasColorRange {
    private String aggregateFieldName;
    private AggregationType aggregationType;
    private ColorRangeManager colorRangeManager;
    /**
     * contains the values that shall never show up on a kanban board column.
     * This utilizes {@link PickList} value
     */
    private List<String> valueBlackList = new ArrayList<>();
    private List<KanbanDataField> dataFieldList = new ArrayList<>();
    private boolean isShowUnassignedCategory;

    /**
     * The manager has to exist before setColorRangeList runs, because that setter writes into it;
     * moving that assignment below the setter call would throw NullPointerException. dataFieldList
     * is taken by reference, so the result shares the builder's list.
     */
    private KanbanDetails(KanbanDetailsBuilder kanbanDetailsBuilder) {
        super(kanbanDetailsBuilder);
        aggregateFieldName = kanbanDetailsBuilder.aggregateFieldName;
        aggregationType = kanbanDetailsBuilder.aggregationType;
        colorRangeManager = new ColorRangeManager();
        // The builder's blacklist defaults to an empty list, which this setter stores as null.
        setValueBlackList(kanbanDetailsBuilder.valueBlackList);
        setColorRangeList(kanbanDetailsBuilder.colorRangeList);
        dataFieldList = kanbanDetailsBuilder.dataFieldList;
        isShowUnassignedCategory = kanbanDetailsBuilder.isShowUnassignedCategory;
    }

    /**
     * Creates only the color range manager; valueBlackList and dataFieldList stay null, and the
     * flag stays false.
     */
    private KanbanDetails(String dataTypeName, String dataFieldName) {
        super(dataFieldName, dataTypeName);
        this.aggregateFieldName = null;
        this.aggregationType = null;
        this.colorRangeManager = new ColorRangeManager();
        this.valueBlackList = null;
        this.dataFieldList = null;
    }

    /**
     * Builds a new manager from the source's manager and copies each data field with
     * KanbanDataField.copy(), so renaming a field in the copy leaves the source unchanged. When
     * the source's dataFieldList is null, the copy keeps its initial empty list instead of null.
     */
    public KanbanDetails(KanbanDetails kanbanDetails) {
        super(kanbanDetails);
        this.aggregateFieldName = kanbanDetails.aggregateFieldName;
        this.aggregationType = kanbanDetails.aggregationType;
        this.colorRangeManager = new ColorRangeManager(kanbanDetails.colorRangeManager);
        this.setValueBlackList(kanbanDetails.valueBlackList);
        if (kanbanDetails.dataFieldList != null) {
            this.dataFieldList = new ArrayList<>();
            for (KanbanDataField kanbanDataField : kanbanDetails.dataFieldList) {
                this.dataFieldList.add(kanbanDataField.copy());
            }
        }
        this.isShowUnassignedCategory = kanbanDetails.isShowUnassignedCategory;
    }

    public String getAggregateFieldName() {
        return aggregateFieldName;
    }

    public void setAggregateFieldName(String aggregateFieldName) {
        this.aggregateFieldName = aggregateFieldName;
    }

    public AggregationType getAggregationType() {
        return aggregationType;
    }

    public void setAggregationType(AggregationType aggregationType) {
        this.aggregationType = aggregationType;
    }

    @Override
    public void addColorRange(ColorRange colorRange) {
        // Validation runs before the range reaches the manager. A null colorRange fails at
        // getColor() with NullPointerException.
        ColorHelper.validateColor(colorRange.getColor());
        colorRangeManager.addColorRange(colorRange);
    }

    @Override
    public void setColorRangeList(List<ColorRange> colorRangeList) {
        // Only a non-empty list is checked color by color; null and empty lists go to the manager
        // unchecked, since both branches end in the same call.
        if (colorRangeList != null && !colorRangeList.isEmpty()) {
            for (ColorRange colorRange : colorRangeList) {
                ColorHelper.validateColor(colorRange.getColor());
            }
            colorRangeManager.setColorRangeList(colorRangeList);
        } else {
            colorRangeManager.setColorRangeList(colorRangeList);
        }
    }

    @Override
    public List<ColorRange> getColorRangeList() {
        // The manager returns copies of its ranges.
        return colorRangeManager.getColorRangeList();
    }

    /**
     * Never returns null. Edits to the returned list do not reach this object, so changes go
     * through addBlackListValue or setValueBlackList.
     */
    public List<String> getValueBlackList() {
        if (valueBlackList == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(valueBlackList);
        }
    }

    public void setValueBlackList(List<String> valueBlackList) {
        // Null and empty are both stored as null. For example, an object given List.of() and
        // another given null compare equal, and both getters return an empty list.
        if (valueBlackList != null && !valueBlackList.isEmpty()) {
            this.valueBlackList = new ArrayList<>(valueBlackList);
        } else {
            this.valueBlackList = null;
        }
    }

    /**
     * Creates the list on demand because an empty blacklist is stored as null. Duplicates are not
     * checked, so adding "Done" twice stores it twice.
     */
    public void addBlackListValue(String pickListValue) {
        if (valueBlackList == null) {
            valueBlackList = new ArrayList<>();
        }
        valueBlackList.add(pickListValue);
    }

    /**
     * May return null, and it returns the stored list, not a copy.
     */
    public List<KanbanDataField> getDataFieldList() {
        return dataFieldList;
    }

    public void setDataFieldList(List<KanbanDataField> dataFieldList) {
        this.dataFieldList = dataFieldList;
    }

    public boolean isShowUnassignedCategory() {
        return isShowUnassignedCategory;
    }

    public void setShowUnassignedCategory(boolean isShowUnassignedCategory) {
        this.isShowUnassignedCategory = isShowUnassignedCategory;
    }

    @Override
    public String toString() {
        // dataTypeName and dataFieldName are superclass fields read directly. valueBlackList
        // prints as null when the blacklist is empty.
        return "KanbanDetails{" +
                "dataTypeName='" + dataTypeName + '\'' +
                ", dataFieldName='" + dataFieldName + '\'' +
                ", aggregateFieldName='" + aggregateFieldName + '\'' +
                ", aggregationType=" + aggregationType +
                ", colorRangeManager=" + colorRangeManager +
                ", valueBlackList=" + valueBlackList +
                ", dataFieldList=" + dataFieldList +
                ", isShowUnassignedCategory=" + isShowUnassignedCategory +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The instanceof test lets subclass instances compare equal, unlike KanbanDataField, which
        // requires the exact class.
        if (!(o instanceof KanbanDetails)) return false;
        if (!super.equals(o)) return false;
        final KanbanDetails that = (KanbanDetails) o;
        return isShowUnassignedCategory == that.isShowUnassignedCategory &&
                Objects.equals(aggregateFieldName, that.aggregateFieldName) &&
                aggregationType == that.aggregationType &&
                Objects.equals(colorRangeManager, that.colorRangeManager) &&
                Objects.equals(valueBlackList, that.valueBlackList) &&
                Objects.equals(dataFieldList, that.dataFieldList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), aggregateFieldName, aggregationType, colorRangeManager, valueBlackList, dataFieldList, isShowUnassignedCategory);
    }

    @Override
    public KanbanDetails copy() {
        return new KanbanDetails(this);
    }

    public static KanbanDetailsBuilder builder() {
        return new KanbanDetailsBuilder();
    }

    /**
     * Used as a way to reference data fields FOR A {@link KanbanDetails}
     */
    public static class KanbanDataField implements Serializable {
        /**
         * The data type name
         */
        private String dataTypeName;
        /**
         * The displayFieldName
         */
        private String dataFieldName;

        /**
         * Copies both names; copy() reaches it.
         */
        private KanbanDataField(KanbanDataField kanbanDataField) {
            this.dataFieldName = kanbanDataField.dataFieldName;
            this.dataTypeName = kanbanDataField.dataTypeName;
        }

        /**
         * @param dataTypeName The display DataType
         * @param dataFieldName The displayFieldName
         */
        public KanbanDataField(String dataTypeName, String dataFieldName) {
            this.dataTypeName = dataTypeName;
            this.dataFieldName = dataFieldName;
        }

        /**
         * @return the DataTypeName
         */
        public String getDataTypeName() {
            return dataTypeName;
        }

        /**
         * Sets the DataTypeName
         */
        public KanbanDataField dataTypeName(final String dataTypeName) {
            // Returns this so that calls chain, for example
            // field.dataTypeName("Task").dataFieldName("Status").
            this.dataTypeName = dataTypeName;
            return this;
        }

        /**
         * @return the displayFieldName
         */
        public String getDataFieldName() {
            return dataFieldName;
        }

        /**
         * Sets the DataFieldName
         */
        public KanbanDataField dataFieldName(final String dataFieldName) {
            this.dataFieldName = dataFieldName;
            return this;
        }

        public KanbanDataField copy() {
            return new KanbanDataField(this);
        }

        @Override
        public String toString() {
            return "KanbanDataField{" +
                    "dataTypeName='" + dataTypeName + '\'' +
                    ", dataFieldName='" + dataFieldName + '\'' +
                    '}';
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            final KanbanDataField that = (KanbanDataField) o;
            return Objects.equals(dataTypeName, that.dataTypeName) &&
                    Objects.equals(dataFieldName, that.dataFieldName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataTypeName, dataFieldName);
        }
    }

    /**
     * Builder class for {@link KanbanDetails}
     */
    public static final class KanbanDetailsBuilder extends ViewDetailsBuilder<KanbanDetailsBuilder> {
        /**
         * Defaults: both aggregate settings null, all three lists empty, and the flag false.
         */
        private String aggregateFieldName;
        private AggregationType aggregationType;
        private List<String> valueBlackList = new ArrayList<>();
        private List<ColorRange> colorRangeList = new ArrayList<>();
        private List<KanbanDataField> dataFieldList = new ArrayList<>();
        private boolean isShowUnassignedCategory;

        private KanbanDetailsBuilder() {
        }

        @Override
        public KanbanDetailsBuilder dataTypeName(String dataTypeName) {
            // Writes the inherited builder field directly and returns KanbanDetailsBuilder, so
            // chaining keeps the Kanban-specific setters in reach.
            this.dataTypeName = dataTypeName;
            return this;
        }

        @Override
        public KanbanDetailsBuilder dataFieldName(String dataFieldName) {
            this.dataFieldName = dataFieldName;
            return this;
        }

        public KanbanDetailsBuilder aggregateFieldName(String aggregateFieldName) {
            this.aggregateFieldName = aggregateFieldName;
            return this;
        }

        public KanbanDetailsBuilder aggregationType(AggregationType aggregationType) {
            this.aggregationType = aggregationType;
            return this;
        }

        public KanbanDetailsBuilder valueBlackList(List<String> valueBlackList) {
            // Stored as given. Null and empty are both normalized later, by the setter that
            // build() calls.
            this.valueBlackList = valueBlackList;
            return this;
        }

        public KanbanDetailsBuilder colorRangeList(List<ColorRange> colorRangeList) {
            // Any invalid color is reported at build() time, not here, since validation happens in
            // setColorRangeList.
            this.colorRangeList = colorRangeList;
            return this;
        }

        public KanbanDetailsBuilder dataFieldList(List<KanbanDataField> dataFieldList) {
            this.dataFieldList = dataFieldList;
            return this;
        }

        public KanbanDetailsBuilder showUnassignedCategory(boolean isShowUnassignedCategory) {
            this.isShowUnassignedCategory = isShowUnassignedCategory;
            return this;
        }

        @Override
        public KanbanDetailsBuilder getThis() {
            return this;
        }

        public KanbanDetails build() {
            // Each call creates a new object. The blacklist is copied and the colors are checked
            // through the setters, while the data field list is handed over as is.
            return new KanbanDetails(this);
        }
    }
}
