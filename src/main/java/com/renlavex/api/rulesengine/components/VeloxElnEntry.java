package com.renlavex.api.rulesengine.components;

import com.renlavex.api.eln.experimententry.ExperimentEntryStatus;
import com.renlavex.api.rulesengine.terms.ElnEntryFunctionTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;

/**
 * Represents an ELN entry by its entry name and data type name, and creates types, fields, attributes and function
 * terms relative to that entry.
 */
public class VeloxElnEntry implements Serializable {
    @SysLogAttribute(attributeName="Entry Name")
    private String entryName;
    @SysLogAttribute(attributeName="Data Type Name")
    private String dataTypeName;

    public VeloxElnEntry(String entryName) {
        this.entryName = entryName;
        this.dataTypeName = null;
    }

    public VeloxElnEntry(String entryName, String dataTypeName) {
        this.entryName = entryName;
        this.dataTypeName = dataTypeName;
    }

    private VeloxElnEntry(VeloxElnEntry veloxElnEntry) {
        this.entryName = veloxElnEntry.entryName;
        this.dataTypeName = veloxElnEntry.dataTypeName;
    }
    
    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    /**
     * Each factory method returns a new VeloxType whose source entry is this instance, not a copy,
     * so later setters on this entry show through those types.
     */
    public VeloxType parent(String dataTypeName) {
        VeloxType veloxType = new VeloxType(VeloxType.RelationType.Parent, dataTypeName);
        veloxType.setSourceEntry(this);
        return veloxType;
    }

    public VeloxType child(String dataTypeName) {
        VeloxType veloxType = new VeloxType(VeloxType.RelationType.Child, dataTypeName);
        veloxType.setSourceEntry(this);
        return veloxType;
    }

    public VeloxType ancestor(String dataTypeName) {
        VeloxType veloxType = new VeloxType(VeloxType.RelationType.Ancestor, dataTypeName);
        veloxType.setSourceEntry(this);
        return veloxType;
    }

    public VeloxType descendant(String dataTypeName) {
        VeloxType veloxType = new VeloxType(VeloxType.RelationType.Descendant, dataTypeName);
        veloxType.setSourceEntry(this);
        return veloxType;
    }

    /**
     * The field is read from the entry's own data type with no relation, using dataTypeName as it
     * is set at this moment; it may be null when the single-argument constructor was used.
     */
    public VeloxField field(String dataFieldName) {
        VeloxType veloxType = new VeloxType(VeloxType.RelationType.None, dataTypeName);
        veloxType.setSourceEntry(this);
        return new VeloxField(veloxType, dataFieldName);
    }
    
    /**
     * The attribute is tied to this entry instance; no copy is made.
     */
    public VeloxElnEntryAttribute attribute(ElnEntryAttribute attribute) {
        return VeloxElnEntryAttribute.builder()
                .entryAttribute(attribute)
                .veloxElnEntry(this)
                .build();
    }

    /**
     * Creates a "new entry" term. When added to a rule, the rule will be evaluated only when the given entry is a new entry - i.e. it is currently
     * being created.
     *
     * @return entry function term which can be added to a rule
     */
    public ElnEntryFunctionTerm isNew() {
        return new ElnEntryFunctionTerm(this, ElnEntryFunctionTerm.ElnEntryFunction.IsNew);
    }

    /**
     * Creates a "changed entry" term. When added to a rule, the rule will be evaluated only when the user is changing an existing entry (i.e. the entry
     * has been initialized and has one or more fields that have been modified but not yet submitted).
     *
     * @return entry function term which can be added to a rule
     */
    public ElnEntryFunctionTerm isChanged() {
        return new ElnEntryFunctionTerm(this, ElnEntryFunctionTerm.ElnEntryFunction.IsChanged);
    }

    /**
     * Creates a "being submitted" term. When added to a rule, the rule will be evaluated only when the user is submitting the selected entry.
     *
     * @return entry function term which can be added to a rule
     */
    public ElnEntryFunctionTerm isBeingSubmitted() {
        return new ElnEntryFunctionTerm(this, ElnEntryFunctionTerm.ElnEntryFunction.IsBeingSubmitted);
    }

    /**
     * Creates a term for the IsBeingInitialized entry function on this entry.
     */
    public ElnEntryFunctionTerm isBeingInitialized() {
        return new ElnEntryFunctionTerm(this, ElnEntryFunctionTerm.ElnEntryFunction.IsBeingInitialized);
    }

    /**
     * Creates a isEntryStatusChangingTo term. When added to a rule, the rule will be evaluated only when the entry's status will change to the given
     * Experiment Entry Status once the entry is submitted.
     *
     * @param status The status which we want to look for as the entry's new status.
     * @return a term for this entry and given status, which can be added to an evaluation rule.
     */
    public ElnEntryFunctionTerm isEntryStatusChangingTo(ExperimentEntryStatus status) {
        // The status is set after construction; a null status is passed through unchecked.
        ElnEntryFunctionTerm term = new ElnEntryFunctionTerm(this, ElnEntryFunctionTerm.ElnEntryFunction.IsEntryStatusChangingTo);
        term.setStatus(status);
        return term;
    }
    
    public VeloxElnEntry copy() {
        return new VeloxElnEntry(this);
    }

    /**
     * Uses the same two fields as equals, so equal entries always hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataTypeName == null) ? 0 : dataTypeName.hashCode());
        result = prime * result + ((entryName == null) ? 0 : entryName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof VeloxElnEntry)) {
            return false;
        }
        VeloxElnEntry other = (VeloxElnEntry) obj;
        if (dataTypeName == null) {
            if (other.dataTypeName != null)
                return false;
        } else if (!dataTypeName.equals(other.dataTypeName))
            return false;
        if (entryName == null) {
            if (other.entryName != null)
                return false;
        } else if (!entryName.equals(other.entryName))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // A missing data type prints as "null", e.g. "Entry 1 (null)".
        return entryName + " (" + dataTypeName + ")";
    }
}
