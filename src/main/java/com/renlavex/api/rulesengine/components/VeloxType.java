package com.renlavex.api.rulesengine.components;

import com.renlavex.api.rulesengine.terms.TypeFunctionTerm;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;

/**
 * VeloxType allows you to specify an ELN entry for use in a Velox rule. The use of a {@link VeloxType}
 * instructs the rules engine to look for the value of a field on another ELN entry within Velox than the one that
 * is being validated.
 */
public class VeloxType implements Serializable {
    /**
     * The type name of this link; for the head it may be replaced when a chain is merged in
     * setVeloxType.
     */
    @SysLogAttribute(attributeName = "Data Type Name")
    private String dataTypeName;
    @SysLogAttribute(attributeName = "Source Entry")
    private VeloxElnEntry sourceEntry;
    @SysLogAttribute(attributeName = "Relation Type")
    private RelationType relationType;
    /**
     * Next link in the relation chain; null marks the end.
     */
    @SysLogAttribute(attributeName = "Velox Type")
    private VeloxType veloxType;
    /**
     * Back-link to the link that owns this one. It is set by setVeloxType and kept out of equals
     * and hashCode, so those do not loop.
     */
    @SysLogAttribute(attributeName = "Previous Velox Type")
    private VeloxType previousVeloxType;
    @SysLogAttribute(attributeName = "Side Link Field Name")
    private String sideLinkFieldName;

    public VeloxType(RelationType relationType, String dataTypeName) {
        this.relationType = relationType;
        this.dataTypeName = dataTypeName;
    }

    public VeloxType(RelationType relationType, String dataTypeName, String sideLinkFieldName) {
        this.relationType = relationType;
        this.dataTypeName = dataTypeName;
        this.sideLinkFieldName = sideLinkFieldName;
    }

    public VeloxType(String dataTypeName) {
        this.relationType = RelationType.None;
        this.dataTypeName = dataTypeName;
    }

    /**
     * Deep copy. The chain is copied link by link through setVeloxType, which sets each copied
     * link's back-link to this copy.
     */
    private VeloxType(VeloxType veloxType) {
        this.dataTypeName = veloxType.dataTypeName;
        this.relationType = veloxType.relationType;

        this.sideLinkFieldName = veloxType.sideLinkFieldName;

        if (veloxType.getVeloxType() != null) {
            // Goes through setVeloxType, so the same merge rules apply: if this copy's relation is
            // None, the next link's data is folded into it.
            this.setVeloxType(veloxType.getVeloxType().copy());
            if (veloxType != null) {
                this.veloxType.previousVeloxType = this;
            }
        }
        if (veloxType.getSourceEntry() != null) {
            // The source entry is copied as well, not shared.
            this.sourceEntry = veloxType.getSourceEntry().copy();
        }
    }

    /**
     * Create a {@link TypeFunctionTerm} with a IsChanged operator for this ELN entry. This
     * function term will detect if the attribute of the current ELN entry being validated has been updated/modified. If the
     * attribute has been updated, the function returns to true, else it returns false.
     *
     * @return the {@link TypeFunctionTerm} with an IsChanged operation.
     */
    public VeloxRuleTerm isChanged() {
        return new TypeFunctionTerm(this, TypeFunctionTerm.TypeFunction.IsChanged);
    }

    /**
     * Create a {@link TypeFunctionTerm} with an IsNew operator for this ELN entry. This
     * function term will detect if the attribute of the current ELN entry being validated has been added, e.g.
     * a new ELN entry has been created. If it is new, the function returns to true, else it returns false.
     *
     * @return the {@link TypeFunctionTerm} with an IsNew operation.
     */
    public VeloxRuleTerm isNew() {
        return new TypeFunctionTerm(this, TypeFunctionTerm.TypeFunction.IsNew);
    }

    /**
     * Create a {@link TypeFunctionTerm} with an IsDeleted operator for this ELN entry. This
     * function term will detect if the attribute of the current ELN entry being validated has been removed, e.g.
     * an existing ELN has been deleted. If the ELN entry is deleted, the function returns to true, else it returns false.
     *
     * @return the {@link TypeFunctionTerm} with an IsDeleted operation.
     */
    public VeloxRuleTerm isDeleted() {
        return new TypeFunctionTerm(this, TypeFunctionTerm.TypeFunction.IsDeleted);
    }

    public RelationType getRelationType() {
        return relationType;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public VeloxType getVeloxType() {
        return veloxType;
    }

    public VeloxType getPreviousVeloxType() {
        return previousVeloxType;
    }

    /**
     * Attaches a chain as the next link. A chain whose head has relation None is ignored without
     * error. Passing null cuts off the rest of the chain.
     */
    public void setVeloxType(VeloxType veloxType) {
        if (veloxType != null) {
            if (veloxType.relationType.equals(RelationType.None)) {
                return;
            }
            // Throws IllegalArgumentException if this instance appears anywhere in the new chain,
            // so walking the chain always ends.
            checkForCycle(veloxType);

            // copy the head VeloxType's relation info onto this VeloxType
            if (this.relationType.equals(RelationType.None)) {
                this.relationType = veloxType.relationType;
                this.dataTypeName = veloxType.dataTypeName;
                this.sideLinkFieldName = veloxType.sideLinkFieldName;

                this.veloxType = veloxType.getVeloxType();
                if (this.veloxType != null) {
                    this.veloxType.previousVeloxType = this;
                }
            } else {
                // The given object is linked by reference, not copied, and its back-link is
                // redirected to this one.
                this.veloxType = veloxType;
                this.veloxType.previousVeloxType = this;
            }
        } else {
            this.veloxType = veloxType;
        }
    }

    /**
     * Recursive walk down the chain; its depth equals the chain length.
     */
    private void checkForCycle(VeloxType veloxType) {
        if (veloxType == this) {
            throw new IllegalArgumentException("The added veloxType creates a circular reference and cannot be added.");
        }
        if (veloxType.getVeloxType() != null) {
            checkForCycle(veloxType.getVeloxType());
        }
    }

    public VeloxElnEntry getSourceEntry() {
        return sourceEntry;
    }

    public void setSourceEntry(VeloxElnEntry sourceEntry) {
        this.sourceEntry = sourceEntry;
    }

    /**
     * Always appends at the end of the chain, then returns the head so calls can be chained. For
     * example, parentType("Plate").child("Well") gives Plate then Well.
     */
    public VeloxType parent(String dataTypeName) {
        if (this.veloxType != null) {
            veloxType.parent(dataTypeName);
        } else {
            setVeloxType(new VeloxType(RelationType.Parent, dataTypeName));
        }
        return this;
    }

    public VeloxType child(String dataTypeName) {
        if (this.veloxType != null) {
            veloxType.child(dataTypeName);
        } else {
            setVeloxType(new VeloxType(RelationType.Child, dataTypeName));
        }
        return this;
    }

    public VeloxType ancestor(String dataTypeName) {
        if (this.veloxType != null) {
            veloxType.ancestor(dataTypeName);
        } else {
            setVeloxType(new VeloxType(RelationType.Ancestor, dataTypeName));
        }
        return this;
    }

    public VeloxType descendant(String dataTypeName) {
        if (this.veloxType != null) {
            veloxType.descendant(dataTypeName);
        } else {
            setVeloxType(new VeloxType(RelationType.Descendant, dataTypeName));
        }
        return this;
    }

    /**
     * The side-link field name names the field that links to the related type; it is stored on the
     * new last link.
     */
    public VeloxType sideLink(String dataTypeName, String sideLinkFieldName) {
        if (this.veloxType != null) {
            veloxType.sideLink(dataTypeName, sideLinkFieldName);
        } else {
            setVeloxType(new VeloxType(RelationType.SideLink, dataTypeName, sideLinkFieldName));
        }
        return this;
    }

    /**
     * The new field shares this type object. Later chain edits on this type change the field's
     * path too.
     */
    public VeloxField field(String dataFieldName) {
        return new VeloxField(this, dataFieldName);
    }

    /**
     * Name of the last link. For example, parentType("Plate").child("Well") returns "Well".
     */
    public String getFinalDataTypeName() {
        if (veloxType != null) {
            return veloxType.getFinalDataTypeName();
        }
        return dataTypeName;
    }

    public VeloxType copy() {
        return new VeloxType(this);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // SideLink and None add no prefix, so only the type name is printed for them.
        switch (this.relationType) {
            case Parent:
                stringBuilder.append("(Parent)");
                break;
            case Child:
                stringBuilder.append("(Child)");
                break;
            case Ancestor:
                stringBuilder.append("(Ancestor)");
                break;
            case Descendant:
                stringBuilder.append("(Descendant)");
                break;
        }
        stringBuilder.append(dataTypeName);
        if (veloxType != null) {
            // Appends the next link's rendering directly, so a chain prints as
            // "(Parent)Plate(Child)Well".
            stringBuilder.append(veloxType);
        }
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Covers the same fields as equals. previousVeloxType is left out, because including it
        // would recurse back up the chain.
        result = prime * result + ((dataTypeName == null) ? 0 : dataTypeName.hashCode());
        result = prime * result + ((relationType == null) ? 0 : relationType.hashCode());
        result = prime * result + ((sideLinkFieldName == null) ? 0 : sideLinkFieldName.hashCode());
        result = prime * result + ((sourceEntry == null) ? 0 : sourceEntry.hashCode());
        result = prime * result + ((veloxType == null) ? 0 : veloxType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof VeloxType)) return false;
        VeloxType other = (VeloxType) obj;
        if (dataTypeName == null) {
            if (other.dataTypeName != null) return false;
        } else if (!dataTypeName.equals(other.dataTypeName)) return false;
        // Enum constants are singletons, so identity comparison is enough here.
        if (relationType != other.relationType) return false;
        if (sideLinkFieldName == null) {
            if (other.sideLinkFieldName != null) return false;
        } else if (!sideLinkFieldName.equals(other.sideLinkFieldName)) return false;
        if (sourceEntry == null) {
            if (other.sourceEntry != null) return false;
        } else if (!sourceEntry.equals(other.sourceEntry)) return false;
        if (veloxType == null) {
            if (other.veloxType != null) return false;
        } else if (!veloxType.equals(other.veloxType)) return false;
        return true;
    }

    /**
     * Convenience method to create a VeloxType that has a VeloxType#RelationType of Parent and getDataTypeName
     * is set to the specified dataTypeName argument.
     *
     * @param dataTypeName to use
     * @return the constructed VeloxType.
     */
    public static VeloxType parentType(String dataTypeName) {
        return new VeloxType(RelationType.Parent, dataTypeName);
    }

    /**
     * Convenience method to create a VeloxType that has a VeloxType#RelationType of Child and getDataTypeName
     * is set to the specified dataTypeName argument.
     *
     * @param dataTypeName to use
     * @return the constructed VeloxType.
     */
    public static VeloxType childType(String dataTypeName) {
        return new VeloxType(RelationType.Child, dataTypeName);
    }

    /**
     * Convenience method to create a VeloxType that has a VeloxType#RelationType of Ancestor and getDataTypeName
     * is set to the specified dataTypeName argument.
     *
     * @param dataTypeName to use
     * @return the constructed VeloxType.
     */
    public static VeloxType ancestorType(String dataTypeName) {
        return new VeloxType(RelationType.Ancestor, dataTypeName);
    }

    /**
     * Convenience method to create a VeloxType that has a VeloxType#RelationType of Descendant and getDataTypeName
     * is set to the specified dataTypeName argument.
     *
     * @param dataTypeName to use
     * @return the constructed VeloxType.
     */
    public static VeloxType descendantType(String dataTypeName) {
        return new VeloxType(RelationType.Descendant, dataTypeName);
    }

    public String getSideLinkFieldName() {
        return sideLinkFieldName;
    }

    /**
     * None means no hop: the value is read from the entry being validated. setVeloxType ignores a
     * chain whose head is None.
     */
    public enum RelationType {
        Parent,
        Child,
        Ancestor,
        Descendant,
        SideLink,
        None
    }
}
