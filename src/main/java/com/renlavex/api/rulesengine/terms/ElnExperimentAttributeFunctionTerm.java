/*
 * Represents a rule condition that applies IsChanged, the only ExperimentAttributeFunction, to one
 * attribute of a notebook experiment. It names no types, fields or formula components, and it
 * answers true to isNotebookExperimentReferenced. It validates by checking for a missing attribute
 * or function and then adding the attribute's own messages. Its copy constructor duplicates the
 * attribute instead of sharing it.
 */
package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxElnExperimentAttribute;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElnExperimentAttributeFunctionTerm extends VeloxRuleTerm {

    public enum ExperimentAttributeFunction {
        IsChanged,
    }

    @SysLogAttribute(attributeName = "Notebook Experiment Attribute")
    private VeloxElnExperimentAttribute veloxElnExperimentAttribute;

    @SysLogAttribute(attributeName = "Notebook Experiment Attribute Function")
    private ExperimentAttributeFunction experimentAttributeFunction;

    public ElnExperimentAttributeFunctionTerm(VeloxElnExperimentAttribute veloxElnExperimentAttribute,
                                              ExperimentAttributeFunction experimentAttributeFunction) {
        this.veloxElnExperimentAttribute = veloxElnExperimentAttribute;
        this.experimentAttributeFunction = experimentAttributeFunction;
    }

    /**
     * Deep-copies the attribute through copy(), whose result is cast back to
     * VeloxElnExperimentAttribute; a null attribute stays null, and the enum value is shared.
     */
    public ElnExperimentAttributeFunctionTerm(ElnExperimentAttributeFunctionTerm elnExperimentAttributeFunctionTerm) {
        if (elnExperimentAttributeFunctionTerm.veloxElnExperimentAttribute != null) {
            this.veloxElnExperimentAttribute = (VeloxElnExperimentAttribute) elnExperimentAttributeFunctionTerm.veloxElnExperimentAttribute.copy();
        }
        this.experimentAttributeFunction = elnExperimentAttributeFunctionTerm.experimentAttributeFunction;
    }

    public ElnExperimentAttributeFunctionTerm() {
        this.veloxElnExperimentAttribute = null;
        this.experimentAttributeFunction = null;
    }

    /**
     * The accessors are named getExperimentAttribute and setExperimentAttribute rather than after
     * the field, so anything reading JavaBeans properties sees the name experimentAttribute.
     */
    public VeloxElnExperimentAttribute getExperimentAttribute() {
        return veloxElnExperimentAttribute;
    }

    public void setExperimentAttribute(VeloxElnExperimentAttribute veloxElnExperimentAttribute) {
        this.veloxElnExperimentAttribute = veloxElnExperimentAttribute;
    }

    public ExperimentAttributeFunction getExperimentAttributeFunction() {
        return experimentAttributeFunction;
    }

    public void setExperimentAttributeFunction(ExperimentAttributeFunction experimentAttributeFunction) {
        this.experimentAttributeFunction = experimentAttributeFunction;
    }

    @Override
    public Set<VeloxType> getVeloxTypeSet() {
        return new HashSet<>();
    }

    @Override
    public Set<VeloxField> getVeloxFieldSet() {
        return new HashSet<>();
    }

    @Override
    public Set<StringFormulaComponent> getStringFormulaComponentSet() {
        return new HashSet<>();
    }

    @Override
    public Set<NumberFormulaComponent> getNumberFormulaComponentSet() {
        return new HashSet<>();
    }

    /**
     * Returns null, not an empty set, as does getFieldCompareSet below; callers must check for
     * null.
     */
    @Override
    protected Set<StringCompareFunctionTerm> getStringCompareFunctionTermSet() {
        return null;
    }

    @Override
    protected Set<FieldCompareTerm> getFieldCompareSet() {
        return null;
    }

    /**
     * Messages accumulate. A null attribute adds one message and skips the attribute's own
     * validation, and a null function adds another, giving two in total when both are missing.
     */
    @Override
    public List<String> validateTerms() {
        List<String> errorMessageList = new ArrayList<>();
        if (veloxElnExperimentAttribute == null) {
            errorMessageList.add("An ELN Experiment attribute function does not have an ELN Experiment attribute defined.");
        } else {
            errorMessageList.addAll(veloxElnExperimentAttribute.validateComponent());
        }
        if (experimentAttributeFunction == null) {
            errorMessageList.add("An ELN Experiment attribute function does not have a function defined.");
        }

        return errorMessageList;
    }

    @Override
    public List<VeloxRuleTerm> getVeloxTermList() {
        // Fixed-size one-element list; adding or removing throws UnsupportedOperationException.
        return Arrays.asList(this);
    }

    @Override
    public ElnExperimentAttributeFunctionTerm copy() {
        return new ElnExperimentAttributeFunctionTerm(this);
    }

    /**
     * Always true, since this term is tied to a notebook experiment whatever its fields hold.
     */
    @Override
    public boolean isNotebookExperimentReferenced() {
        return true;
    }

}
