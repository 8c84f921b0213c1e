package com.renlavex.api.rulesengine.components;

import com.renlavex.api.rulesengine.terms.ElnEntryAttributeFunctionTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * VeloxElnEntryAttribute allows you to specify a rule Velox Eln Entry attribute term's eln entry and
 * attribute name.
 */
public class VeloxElnEntryAttribute extends VeloxTermComponent {
    /**
     * Recorded under this label when the component is written to the system log.
     */
    @SysLogAttribute(attributeName = "Eln Entry Attribute")
    private ElnEntryAttribute entryAttribute;
    @SysLogAttribute(attributeName = "Velox Eln Entry")
    private VeloxElnEntry veloxElnEntry;


    /**
     * Takes the builder's values as they are. Nothing is checked here, so a built instance may
     * hold nulls until validateComponent reports them.
     */
    private VeloxElnEntryAttribute(VeloxElnEntryAttributeBuilder veloxElnEntryAttributeBuilder) {
        entryAttribute = veloxElnEntryAttributeBuilder.entryAttribute;
        veloxElnEntry = veloxElnEntryAttributeBuilder.veloxElnEntry;
    }

    /**
     * Shallow copy: the copy and the source share the same attribute and entry objects, so a
     * change made through one shows in the other.
     */
    private VeloxElnEntryAttribute(VeloxElnEntryAttribute veloxElnEntryAttribute) {
        entryAttribute = veloxElnEntryAttribute.entryAttribute;
        veloxElnEntry = veloxElnEntryAttribute.veloxElnEntry;
    }

    /**
     * Both fields start null. The setters must fill them before validateComponent returns an empty
     * list.
     */
    public VeloxElnEntryAttribute() {
        entryAttribute = null;
        veloxElnEntry = null;
    }

    /**
     * Get the {@link ElnEntryAttribute} of the VeloxElnEntryAttribute. The rule engine will look on the current
     * VeloxElnEntry being validated for the value of the attribute.
     *
     * @return the entryAttribute of the VeloxElnEntryAttribute
     */
    public ElnEntryAttribute getEntryAttribute() {
        return entryAttribute;
    }

    /**
     * Set the entryAttribute of the VeloxElnEntryAttribute. The rule engine will look on the current
     * VeloxElnEntry being validated for the value of the attribute.
     *
     * @param entryAttribute to set on the field of the VeloxElnEntryAttribute, such as
     *                       ElnEntryAttribute.Title
     */
    public void setEntryAttribute(ElnEntryAttribute entryAttribute) {
        this.entryAttribute = entryAttribute;
    }

    /**
     * Get the {@link VeloxElnEntry} of the VeloxElnEntryAttribute. The rule engine will look on the current
     * VeloxElnEntry being validated for the value of the attribute.
     *
     * @return the veloxElnEntry of the VeloxElnEntryAttribute
     */
    @Override
    public VeloxElnEntry getVeloxElnEntry() {
        return veloxElnEntry;
    }

    /**
     * Set the {@link VeloxElnEntry} of the VeloxElnEntryAttribute. The rule engine will look on the current
     * VeloxElnEntry being validated for the value of the attribute.
     *
     * @param veloxElnEntry to set as the source for the field
     */
    public void setVeloxElnEntry(VeloxElnEntry veloxElnEntry) {
        this.veloxElnEntry = veloxElnEntry;
    }


    /**
     * A VeloxElnEntryAttribute is a {@link ElnEntryAttribute}, not a {@link VeloxType}, so there is no veloxType
     * returned.
     *
     * @return always null
     */
    @Override
    public VeloxType getVeloxType() {
        // Returning null keeps this component from pointing the engine at a related ELN entry; the
        // value comes from the entry being validated.
        return null;
    }

    /**
     * Create a {@link ElnEntryAttributeFunctionTerm} with a IsChanged operator for this attribute. This
     * function term will detect if the attribute has been updated/modified. If the attribute has been updated, the
     * function returns to true, else it returns false.
     *
     * @return the {@link ElnEntryAttributeFunctionTerm} with an IsChanged operation.
     */
    public ElnEntryAttributeFunctionTerm isChanged() {
        // The term holds this instance itself, not a copy. Later setter calls on this attribute
        // change what the term refers to.
        return new ElnEntryAttributeFunctionTerm(this, ElnEntryAttributeFunctionTerm.EntryAttributeFunction.IsChanged);
    }

    /**
     * Create a {@link ElnEntryAttributeFunctionTerm} with a IsCleared operator for this attribute. This
     * function term will detect if the attribute has been cleared.
     *
     * @return the {@link ElnEntryAttributeFunctionTerm} with an IsCleared operation
     */
    public ElnEntryAttributeFunctionTerm isCleared() {
        return new ElnEntryAttributeFunctionTerm(this, ElnEntryAttributeFunctionTerm.EntryAttributeFunction.IsCleared);
    }

    /**
     * Copy the VeloxElnEntryAttribute. The attribute and entry references are shared with the copy.
     *
     * @return the copy of this VeloxElnEntryAttribute.
     */
    @Override
    public VeloxTermComponent copy() {
        // Uses the private copy constructor, so the copy holds the same attribute and entry
        // references as this one.
        return new VeloxElnEntryAttribute(this);
    }

    /**
     * Convenience builder for constructing {@link VeloxElnEntryAttribute}.
     *
     * @return VeloxElnEntryAttributeBuilder for use in creating a VeloxElnEntryAttribute and setting different fields.
     */
    public static VeloxElnEntryAttributeBuilder builder() {
        return new VeloxElnEntryAttributeBuilder();
    }

    /**
     * A convenience builder for constructing the {@link VeloxElnEntryAttribute}  and setting their associated
     * fields. This builder is mutable and creates a reference to the arguments you pass in so these will update in
     * the source
     */
    public static final class VeloxElnEntryAttributeBuilder {
        /**
         * These fields are handed to the built instance by reference in build(), with no copying.
         */
        private ElnEntryAttribute entryAttribute;
        private VeloxElnEntry veloxElnEntry;

        private VeloxElnEntryAttributeBuilder() {
        }

        /**
         * Set the {@link ElnEntryAttribute} on the field of the VeloxElnEntryAttribute to build.
         *
         * @param entryAttribute to use
         * @return VeloxElnEntryAttributeBuilder with the entryAttribute set on its field.
         */
        public VeloxElnEntryAttributeBuilder entryAttribute(ElnEntryAttribute entryAttribute) {
            this.entryAttribute = entryAttribute;
            return this;
        }

        /**
         * Set the VeloxElnEntry on the field of the VeloxElnEntryAttribute to build.
         *
         * @param veloxElnEntry to use
         * @return VeloxElnEntryAttributeBuilder with the veloxElnEntry set on its field.
         */
        public VeloxElnEntryAttributeBuilder veloxElnEntry(VeloxElnEntry veloxElnEntry) {
            this.veloxElnEntry = veloxElnEntry;
            return this;
        }

        /**
         * Build the VeloxElnEntryAttribute
         *
         * @return VeloxElnEntryAttribute created from the field configuration of the builder.
         */
        public VeloxElnEntryAttribute build() {
            // Each call makes a new instance. Instances built from the same builder share whatever
            // entry object was set on it.
            return new VeloxElnEntryAttribute(this);
        }
    }

    /**
     * Validates the VeloxElnEntryAttribute component and returns error messages with problems with component
     * configuration.
     *
     * @return a collection of error messages for the VeloxElnEntryAttribute component.
     */
    @Override
    public Collection<? extends String> validateComponent() {
        // Both checks always run, so a component missing both values reports two messages. An
        // empty list means the component is usable.
        List<String> errorMessageList = new ArrayList<String>();
        if (veloxElnEntry == null) {
            errorMessageList.add("The VeloxElnEntry set on the VeloxElnEntryAttribute cannot be null.");
        }
        if (entryAttribute == null) {
            errorMessageList.add("The attribute set on the VeloxElnEntryAttribute cannot be null.");
        }
        return errorMessageList;
    }

    @Override
    public String toString() {
        // String concatenation prints "null" for a missing part; an unset component renders as
        // "null null".
        return veloxElnEntry + " " + entryAttribute;
    }
}
