/*
 * Holds where one data field sits on a form: row order, starting column, column span and height,
 * plus the form and field names that identify it. Instances come from the name-only constructor,
 * the builder or copy(). The first two leave formName null until setFormName is called, while
 * copy() carries it over. compareTo sorts by order, then column, then field name, while
 * isMatchingObject and getSystemObjectLogId both key on the form name and field name pair. Every
 * field can be changed through a setter except dataFieldName, which is fixed once the object is
 * built.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;

import java.io.Serializable;
import java.util.Objects;

@SysLogDeepInspectClass
public class FieldDefinitionPosition implements SysLogObjectMatching<FieldDefinitionPosition>, Serializable, Comparable<FieldDefinitionPosition> {

    /**
     * The only way to fill this is setFormName or the copy constructor. Unlike the layout fields
     * below, this field and dataFieldName carry no SysLogAttribute; together they form the match
     * key and the log id instead.
     */
    private String formName;

    private String dataFieldName;

    @SysLogAttribute(attributeName = "Field Order")
    private Integer order;

    @SysLogAttribute(attributeName = "Field Column")
    private Integer formColumn;

    @SysLogAttribute(attributeName = "Field Column Span")
    private Integer formColumnSpan;

    @SysLogAttribute(attributeName = "Field Height")
    private Integer fieldHeight;

    /**
     * Copies the five builder values. The builder has no form name, so formName stays null here.
     */
    private FieldDefinitionPosition(FieldDefinitionPositionBuilder fieldDefinitionPositionBuilder) {
        this.dataFieldName = fieldDefinitionPositionBuilder.dataFieldName;
        this.order = fieldDefinitionPositionBuilder.order;
        this.formColumn = fieldDefinitionPositionBuilder.formColumn;
        this.formColumnSpan = fieldDefinitionPositionBuilder.formColumnSpan;
        this.fieldHeight = fieldDefinitionPositionBuilder.fieldHeight;
    }
    /**
     * Gives the same layout defaults as the builder: column 0, span 4 and no height. order is left
     * null, so compareTo on this position throws NullPointerException until setOrder is called.
     */
    public FieldDefinitionPosition(String dataFieldName){
        this.dataFieldName = dataFieldName;
        this.order = null;
        this.formColumn = 0;
        this.formColumnSpan = 4;
        this.fieldHeight = null;
    }

    /**
     * Copies all six fields, formName included, which the builder path cannot do.
     */
    private FieldDefinitionPosition(FieldDefinitionPosition fieldDefinitionPosition) {

        this.dataFieldName = fieldDefinitionPosition.getDataFieldName();
        this.formName = fieldDefinitionPosition.getFormName();
        this.formColumn = fieldDefinitionPosition.getFormColumn();
        this.formColumnSpan = fieldDefinitionPosition.getFormColumnSpan();
        this.order = fieldDefinitionPosition.getOrder();
        this.fieldHeight = fieldDefinitionPosition.getFieldHeight();
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getFormColumn() {
        return formColumn;
    }

    public void setFormColumn(Integer formColumn) {
        this.formColumn = formColumn;
    }

    public Integer getFormColumnSpan() {
        return formColumnSpan;
    }

    public void setFormColumnSpan(Integer formColumnSpan) {
        this.formColumnSpan = formColumnSpan;
    }

    public String getDataFieldName() {
        return dataFieldName;
    }

    public static FieldDefinitionPositionBuilder builder() {
        return new FieldDefinitionPositionBuilder();
    }

    /**
     * Needs order, formColumn and dataFieldName to be non-null on both sides. Example: (order 1,
     * column 2) against (order 1, column 0) ties on order, then the column comparison gives a
     * positive result, so the column-0 field sorts first. Only a tie on both order and column
     * falls through to the field name.
     */
    @Override
    public int compareTo(FieldDefinitionPosition fieldDefinitionPosition) {
        int compare = this.order.compareTo(fieldDefinitionPosition.order);
        if (compare == 0) {
            compare = this.formColumn.compareTo(fieldDefinitionPosition.formColumn);
            if (compare == 0){
                compare = this.dataFieldName.compareTo(fieldDefinitionPosition.dataFieldName);
            }
        }
        return compare;
    }

    public FieldDefinitionPosition copy() {
        return new FieldDefinitionPosition(this);
    }

    /**
     * Matches only when both the field name and the form name are equal; two null form names
     * count as equal.
     */
    @Override
    public boolean isMatchingObject(FieldDefinitionPosition other) {

        if (other == null) {
            return false;
        }

        if (!Objects.equals(dataFieldName, other.dataFieldName)) {
            return false;
        }

        // A null form name against a non-null one is unequal, so a position without a form never
        // matches one that has a form.
        if (Objects.equals(formName, other.formName)) {
            return true;
        }
        return false;
    }

    @Override
    public String getSystemObjectLogId() {
        // String concatenation renders a null form name as the text null, so a builder-made
        // position logs as "null.SampleField" until setFormName runs.
        return formName + "." + dataFieldName;
    }


    @Override
    public String toString() {
        return "FieldDefinitionPosition{" +
                "formName='" + formName + '\'' +
                ", dataFieldName='" + dataFieldName + '\'' +
                ", order=" + order +
                ", formColumn=" + formColumn +
                ", formColumnSpan=" + formColumnSpan +
                ", fieldHeight=" + fieldHeight +
                '}';
    }

    /**
     * The builder starts with order and dataFieldName null; both must be set before the built
     * position can be compared.
     */
    public static final class FieldDefinitionPositionBuilder {

        private String dataFieldName;
        private Integer order;
        private Integer formColumn = 0;
        private Integer formColumnSpan = 4;
        private Integer fieldHeight = null;

        private FieldDefinitionPositionBuilder() {
        }

        public FieldDefinitionPositionBuilder dataFieldName(String dataFieldName) {
            this.dataFieldName = dataFieldName;
            return this;
        }

        public FieldDefinitionPositionBuilder order(Integer order) {
            this.order = order;
            return this;
        }

        public FieldDefinitionPositionBuilder formColumn(Integer formColumn) {
            this.formColumn = formColumn;
            return this;
        }

        public FieldDefinitionPositionBuilder formColumnSpan(Integer formColumnSpan) {
            this.formColumnSpan = formColumnSpan;
            return this;
        }

        public FieldDefinitionPositionBuilder fieldHeight(Integer fieldHeight) {
            this.fieldHeight = fieldHeight;
            return this;
        }

        /**
         * Each call makes a new position from the builder's current values, so one builder can
         * produce several independent instances.
         */
        public FieldDefinitionPosition build() {
            return new FieldDefinitionPosition(this);
        }
    }

    public Integer getFieldHeight() {
        return fieldHeight;
    }

    public void setFieldHeight(final Integer fieldHeight) {
        this.fieldHeight = fieldHeight;
    }
}
