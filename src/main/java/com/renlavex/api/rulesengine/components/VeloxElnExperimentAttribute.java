package com.renlavex.api.rulesengine.components;

import com.renlavex.api.rulesengine.terms.ElnExperimentAttributeFunctionTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * VeloxElnExperimentAttribute allows you to specify an eln experiment attribute value in a Velox rule.
 */
public class VeloxElnExperimentAttribute extends VeloxTermComponent {
    /**
     * Recorded under this label when the component is written to the system log.
     */
    @SysLogAttribute(attributeName = "Eln Experiment Attribute")
    private ElnExperimentAttribute experimentAttribute;

    /**
     * Nothing is checked here; a null attribute is reported only later by validateComponent.
     */
    private VeloxElnExperimentAttribute(VeloxElnExperimentAttributeBuilder veloxElnExperimentAttributeBuilder) {
        experimentAttribute = veloxElnExperimentAttributeBuilder.experimentAttribute;
    }

    /**
     * Shallow copy: the attribute reference is shared with the source.
     */
    private VeloxElnExperimentAttribute(VeloxElnExperimentAttribute veloxElnExperimentAttribute) {
        experimentAttribute = veloxElnExperimentAttribute.experimentAttribute;

    }

    public VeloxElnExperimentAttribute() {
        experimentAttribute = null;
    }

    /**
     * Get the {@link ElnExperimentAttribute} of the VeloxElnExperimentAttribute. The rule engine will look on the current
     * VeloxElnExperiment being validated for the value of the attribute.
     *
     * @return the experimentAttribute of the VeloxElnExperimentAttribute
     */
    public ElnExperimentAttribute getElnExperimentAttribute() {
        return experimentAttribute;
    }

    /**
     * Set the {@link ElnExperimentAttribute} of the VeloxElnExperimentAttribute.  The rule engine will look on the current
     * VeloxElnExperiment being validated for the value of the attribute.
     *
     * @param experimentAttribute to set on the field of the VeloxElnExperimentAttribute, such as
     *                            ElnExperimentAttribute.Status
     */
    public void setElnExperimentAttribute(ElnExperimentAttribute experimentAttribute) {
        this.experimentAttribute = experimentAttribute;
    }

    /**
     * A VeloxElnExperimentAttribute is a {@link ElnExperimentAttribute}, not a {@link VeloxType}, so there is no veloxType
     * returned.
     *
     * @return always null
     */
    @Override
    public VeloxType getVeloxType() {
        // Returning null keeps this component from pointing the engine at a related entry; the
        // value comes from the experiment being validated.
        return null;
    }

    /**
     * Create a {@link ElnExperimentAttributeFunctionTerm} with a IsChanged operator for this attribute. This
     * function term will detect if the attribute has been updated/modified. If the attribute has been updated, the
     * function returns to true, else it returns false.
     *
     * @return the {@link ElnExperimentAttributeFunctionTerm} with an IsChanged operation.
     */
    public ElnExperimentAttributeFunctionTerm isChanged() {
        // The term holds this instance, so a later setElnExperimentAttribute call changes what the
        // term tests.
        return new ElnExperimentAttributeFunctionTerm(this, ElnExperimentAttributeFunctionTerm.ExperimentAttributeFunction.IsChanged);
    }

    /**
     * Copy the VeloxElnExperimentAttribute. The attribute reference is shared with the copy.
     *
     * @return the copy of this VeloxElnExperimentAttribute.
     */
    @Override
    public VeloxTermComponent copy() {
        // Uses the private copy constructor, so the attribute reference is shared with the copy.
        return new VeloxElnExperimentAttribute(this);
    }

    /**
     * Convenience builder for constructing {@link VeloxElnExperimentAttribute}.
     *
     * @return VeloxElnExperimentAttributeBuilder for use in creating a VeloxElnExperimentAttribute and setting different fields.
     */
    public static VeloxElnExperimentAttributeBuilder builder() {
        return new VeloxElnExperimentAttributeBuilder();
    }

    /**
     * A convenience builder for constructing the {@link VeloxElnExperimentAttribute}  and setting their associated
     * fields. This builder is mutable and creates a reference to the arguments you pass in so these will update in
     * the source
     */
    public static final class VeloxElnExperimentAttributeBuilder {
        private ElnExperimentAttribute experimentAttribute;

        private VeloxElnExperimentAttributeBuilder() {
        }

        /**
         * Set the {@link ElnExperimentAttribute} of the VeloxElnExperimentAttribute to build.
         *
         * @param experimentAttribute to use
         * @return VeloxElnExperimentAttributeBuilder with the experimentAttribute set on its field.
         */
        public VeloxElnExperimentAttributeBuilder experimentAttribute(ElnExperimentAttribute experimentAttribute) {
            this.experimentAttribute = experimentAttribute;
            return this;
        }

        /**
         * Build the VeloxElnExperimentAttribute
         *
         * @return VeloxElnExperimentAttribute created from the field configuration of the builder.
         */
        public VeloxElnExperimentAttribute build() {
            // The built instance takes the builder's current attribute. Later builder calls do not
            // change instances that were already built.
            return new VeloxElnExperimentAttribute(this);
        }
    }

    /**
     * Validates the VeloxElnExperimentAttribute component and returns error messages with problems with component
     * configuration.
     *
     * @return a collection of error messages for the VeloxElnExperimentAttribute component.
     */
    @Override
    public Collection<? extends String> validateComponent() {
        List<String> errorMessageList = new ArrayList<String>();
        // The only required value. An empty list means the component is usable.
        if (experimentAttribute == null) {
            errorMessageList.add("The attribute set on the VeloxElnExperimentAttribute cannot be null.");
        }
        return errorMessageList;
    }

    @Override
    public String toString() {
        // String.valueOf yields "null" for an unset attribute instead of throwing.
        return String.valueOf(experimentAttribute);
    }
}
