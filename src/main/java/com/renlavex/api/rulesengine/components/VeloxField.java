package com.renlavex.api.rulesengine.components;

import com.renlavex.api.rulesengine.terms.FieldFunctionTerm;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A field value that is read from the entry reached through veloxType, under the name
 * dataFieldName.
 */
public class VeloxField extends VeloxTermComponent {
    @SysLogAttribute(attributeName = "Velox Type")
    private VeloxType veloxType;
    @SysLogAttribute(attributeName = "Data Field Name")
    private String dataFieldName;

    /**
     * Builds a new VeloxType from the relation and type name. No chain is attached.
     */
    public VeloxField(VeloxType.RelationType relationType, String dataTypeName, String dataFieldName) {
        veloxType = new VeloxType(relationType, dataTypeName);
        this.dataFieldName = dataFieldName;
    }

    /**
     * A relation of None means no hop to a related entry.
     */
    public VeloxField(String dataTypeName, String dataFieldName) {
        this(VeloxType.RelationType.None, dataTypeName, dataFieldName);
    }

    /**
     * Deep copy: the whole VeloxType chain is copied, so editing the copy's chain leaves the
     * source untouched. A null type stays null.
     */
    private VeloxField(VeloxField component) {
        if (component.veloxType != null) {
            this.veloxType = component.veloxType.copy();
        }
        this.dataFieldName = component.dataFieldName;
    }

    /**
     * Keeps the given VeloxType by reference. VeloxType.field uses this constructor, so later
     * chain changes on that type show in this field.
     */
    public VeloxField(VeloxType veloxType, String dataFieldName) {
        this.veloxType = veloxType;
        this.dataFieldName = dataFieldName;
    }

    /**
     * Both fields start null. validateComponent reports them until they are set.
     */
    public VeloxField() {
        veloxType = null;
        dataFieldName = null;
    }

    /**
     * Create a {@link FieldFunctionTerm} with a IsChanged operator for this field. This
     * function term will detect if the field has been updated/modified. If the field has been updated, the function
     * returns to true, else it returns false.
     *
     * @return the {@link FieldFunctionTerm} with an IsChanged operation.
     */
    public VeloxRuleTerm isChanged() {
        // The term holds this field by reference, not a copy.
        return new FieldFunctionTerm(this, FieldFunctionTerm.FieldFunction.IsChanged);
    }

    /**
     * Create a {@link FieldFunctionTerm} with a IsCleared operator for this field. This function term will detect
     * if the field has been cleared.
     *
     * @return the {@link FieldFunctionTerm} with an IsCleared operation
     */
    public VeloxRuleTerm isCleared() {
        return new FieldFunctionTerm(this, FieldFunctionTerm.FieldFunction.IsCleared);
    }

    /**
     * Create a {@link FieldFunctionTerm} with IsBlank operator for this field. This function term will detect
     * if the field has been left blank.
     *
     * @return the {@link FieldFunctionTerm} with an IsBlank operation.
     */
    public VeloxRuleTerm isBlank() {
        return new FieldFunctionTerm(this, FieldFunctionTerm.FieldFunction.IsBlank);
    }

    /**
     * Create a {@link FieldFunctionTerm} with IsNotBlank operator for this field. This function term will detect
     * if the field has not been left blank.
     *
     * @return the {@link FieldFunctionTerm} with an IsNotBlank operation.
     */
    public VeloxRuleTerm isNotBlank() {
        return new FieldFunctionTerm(this, FieldFunctionTerm.FieldFunction.IsNotBlank);
    }

    /**
     * Get the {@link VeloxType} of the VeloxField. The rule engine will look on the VeloxElnEntry represented
     * by the VeloxType for the value of the field. If this vale is null, the rule engine will look on the source
     * VeloxElnEntry.
     *
     * @return the veloxType of the VeloxField
     */
    @Override
    public VeloxType getVeloxType() {
        // May be null only on an instance that validateComponent would reject.
        return veloxType;
    }

    /**
     * Set the {@link VeloxType} of the VeloxField. The rule engine will look on the VeloxElnEntry represented
     * by the VeloxType for the value of the field. If this vale is null, the rule engine will look on the source
     * VeloxElnEntry.
     *
     * @param veloxType to set on the field of the VeloxField, such as VeloxType.childType("Sample")
     */
    public void setVeloxType(VeloxType veloxType) {
        this.veloxType = veloxType;
    }

    /**
     * Get the data field name of the VeloxField. The rule engine will look on the VeloxElnEntry represented
     * by the VeloxType for the value of the field.
     *
     * @return the dataFieldName of the VeloxField
     */
    public String getDataFieldName() {
        return dataFieldName;
    }

    /**
     * Set the data field name of the VeloxField. The rule engine will look on the VeloxElnEntry represented
     * by the VeloxType for the value of the field.
     *
     * @param dataFieldName to set on the field of the VeloxField, such as "SampleId"
     */
    public void setDataFieldName(String dataFieldName) {
        this.dataFieldName = dataFieldName;
    }

    /**
     * Get the source {@link VeloxElnEntry} of the VeloxType of this VeloxField.
     *
     * @return the veloxElnEntry of the VeloxField
     */
    @Override
    public VeloxElnEntry getVeloxElnEntry() {
        // Requires veloxType to be set; it reads the source entry of the type's head, not of the
        // end of the chain.
        return veloxType.getSourceEntry();
    }

    @Override
    public VeloxField copy() {
        return new VeloxField(this);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination. It uses the same two fields as equals, so equal fields
        // hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataFieldName == null) ? 0 : dataFieldName.hashCode());
        result = prime * result + ((veloxType == null) ? 0 : veloxType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // instanceof lets subclasses compare equal to a plain VeloxField when both fields match.
        if (!(obj instanceof VeloxField)) return false;
        VeloxField other = (VeloxField) obj;
        if (dataFieldName == null) {
            if (other.dataFieldName != null) return false;
        } else if (!dataFieldName.equals(other.dataFieldName)) return false;
        if (veloxType == null) {
            if (other.veloxType != null) return false;
        } else if (!veloxType.equals(other.veloxType)) return false;
        return true;
    }

    @Override
    public Collection<? extends String> validateComponent() {
        List<String> errorMessageList = new ArrayList<String>();
        if (veloxType == null) {
            errorMessageList.add("The VeloxType set on the VeloxField cannot be null.");
        }
        // isBlank rejects empty and whitespace-only names as well as null, though the message says
        // only null.
        if (StringHelper.isBlank(dataFieldName)) {
            errorMessageList.add("The dataFieldName set on the VeloxField cannot be null.");
        }
        return errorMessageList;
    }

    @Override
    public String toString() {
        // For example, a type printing "(Parent)Plate" with field "Barcode" renders as
        // "(Parent)Plate.Barcode".
        return veloxType + "." + dataFieldName;
    }
}
