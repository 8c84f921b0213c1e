/*
 * Represents a rule condition that applies one ElnEntryFunction to a single ELN entry, with an
 * ExperimentEntryStatus kept beside them. It holds no types, fields or formula components, so
 * those getters return new empty sets. It returns itself as its only term and reports its entry
 * through getVeloxElnEntrySet. Validation covers only the entry and the function.
 */
package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.eln.experimententry.ExperimentEntryStatus;
import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElnEntryFunctionTerm extends VeloxRuleTerm {

    @SysLogAttribute(attributeName = "Velox Eln Entry")
    private VeloxElnEntry veloxElnEntry;

    public enum ElnEntryFunction {
        IsNew,
        IsChanged,
        IsBeingSubmitted,
        IsEntryStatusChangingTo,
        IsBeingInitialized,
    }

    @SysLogAttribute(attributeName = "Eln Entry Function")
    private ElnEntryFunction elnEntryFunction;

    @SysLogAttribute(attributeName = "Experiment Entry Status")
    private ExperimentEntryStatus status;

    /**
     * Leaves status null; it can be supplied afterwards through setStatus.
     */
    public ElnEntryFunctionTerm(VeloxElnEntry veloxElnEntry,
                                ElnEntryFunction elnEntryFunction) {
        this.veloxElnEntry = veloxElnEntry;
        this.elnEntryFunction = elnEntryFunction;
    }

    /**
     * Copies all three fields by reference, so the copy and the source share one VeloxElnEntry
     * object and one status object.
     */
    public ElnEntryFunctionTerm(ElnEntryFunctionTerm elnEntryFunctionTerm) {
        this.veloxElnEntry = elnEntryFunctionTerm.veloxElnEntry;
        this.elnEntryFunction = elnEntryFunctionTerm.elnEntryFunction;
        this.status = elnEntryFunctionTerm.status;
    }

    public ElnEntryFunctionTerm() {
        this.veloxElnEntry = null;
        this.elnEntryFunction = null;
        this.status = null;
    }

    public VeloxElnEntry getVeloxElnEntry() {
        return veloxElnEntry;
    }

    public void setVeloxElnEntry(VeloxElnEntry veloxElnEntry) {
        this.veloxElnEntry = veloxElnEntry;
    }

    public ElnEntryFunction getElnEntryFunction() {
        return elnEntryFunction;
    }

    public void setElnEntryFunction(ElnEntryFunction elnEntryFunction) {
        this.elnEntryFunction = elnEntryFunction;
    }

    public ExperimentEntryStatus getStatus() {
        return status;
    }

    public void setStatus(ExperimentEntryStatus status) {
        this.status = status;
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
     * null before iterating.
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
     * Reports each missing value among the entry and the function, so a term with both null yields
     * two messages. The status is never checked here, even when it was left null.
     */
    @Override
    public List<String> validateTerms() {
        List<String> errorMessageList = new ArrayList<>();
        if (veloxElnEntry == null) {
            errorMessageList.add("An ELN Entry function does not have an ELN entry defined.");
        }
        if (elnEntryFunction == null) {
            errorMessageList.add("An ELN Entry function does not have a function defined.");
        }

        return errorMessageList;
    }

    @Override
    public List<VeloxRuleTerm> getVeloxTermList() {
        // Fixed-size single-element list holding this term; adding or removing throws
        // UnsupportedOperationException.
        return Arrays.asList(this);
    }

    @Override
    public ElnEntryFunctionTerm copy() {
        return new ElnEntryFunctionTerm(this);
    }

    @Override
    public Set<VeloxElnEntry> getVeloxElnEntrySet() {
        // With veloxElnEntry null this yields a set holding one null element rather than an empty
        // set, since HashSet accepts null.
        return new HashSet<>(Arrays.asList(veloxElnEntry));
    }

}
