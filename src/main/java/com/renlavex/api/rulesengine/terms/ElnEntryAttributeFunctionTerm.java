/*
 * Represents a rule condition that applies IsChanged or IsCleared to one attribute of an ELN
 * entry. It holds no types, fields or formula components, so those set getters return new empty
 * sets, and its term list is just the term itself. validateTerms reports a missing attribute or
 * function and otherwise passes on the attribute's own validation messages. getVeloxElnEntrySet
 * reads the entry through the attribute.
 */
package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxElnEntryAttribute;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElnEntryAttributeFunctionTerm extends VeloxRuleTerm {

    public enum EntryAttributeFunction {
        IsChanged,
        IsCleared,
    }

    @SysLogAttribute(attributeName = "Experiment Entry Attribute")
    private VeloxElnEntryAttribute entryAttribute;

    @SysLogAttribute(attributeName = "Experiment Entry Attribute Function")
    private EntryAttributeFunction entryAttributeFunction;

    public ElnEntryAttributeFunctionTerm(VeloxElnEntryAttribute entryAttribute,
                                         EntryAttributeFunction entryAttributeFunction) {
        this.entryAttribute = entryAttribute;
        this.entryAttributeFunction = entryAttributeFunction;
    }

    /**
     * The copy shares the same VeloxElnEntryAttribute object with the source rather than copying
     * it, so changes made through either term's attribute are seen by both.
     */
    public ElnEntryAttributeFunctionTerm(ElnEntryAttributeFunctionTerm elnEntryAttributeFunctionTerm) {
        this.entryAttribute = elnEntryAttributeFunctionTerm.entryAttribute;
        this.entryAttributeFunction = elnEntryAttributeFunctionTerm.entryAttributeFunction;
    }

    public ElnEntryAttributeFunctionTerm() {
        this.entryAttribute = null;
        this.entryAttributeFunction = null;
    }

    public VeloxElnEntryAttribute getEntryAttribute() {
        return entryAttribute;
    }

    public void setEntryAttribute(VeloxElnEntryAttribute entryAttribute) {
        this.entryAttribute = entryAttribute;
    }

    public EntryAttributeFunction getEntryAttributeFunction() {
        return entryAttributeFunction;
    }

    public void setEntryAttributeFunction(EntryAttributeFunction entryAttributeFunction) {
        this.entryAttributeFunction = entryAttributeFunction;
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
     * Returns null rather than an empty set, as does getFieldCompareSet below, so callers of these
     * two protected getters have to test for null.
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
     * Collects every problem instead of stopping at the first. With both fields null the list
     * holds two messages; with only the function null it holds the attribute's own messages plus
     * one more.
     */
    @Override
    public List<String> validateTerms() {
        List<String> errorMessageList = new ArrayList<>();
        if (entryAttribute == null) {
            errorMessageList.add("An ELN Entry function does not have an ELN entry defined.");
        } else {
            errorMessageList.addAll(entryAttribute.validateComponent());
        }
        if (entryAttributeFunction == null) {
            errorMessageList.add("An ELN Entry function does not have a function defined.");
        }

        return errorMessageList;
    }

    @Override
    public List<VeloxRuleTerm> getVeloxTermList() {
        // Arrays.asList gives a fixed-size list of one element, so adding or removing throws
        // UnsupportedOperationException.
        return Arrays.asList(this);
    }

    @Override
    public ElnEntryAttributeFunctionTerm copy() {
        return new ElnEntryAttributeFunctionTerm(this);
    }

    @Override
    public Set<VeloxElnEntry> getVeloxElnEntrySet() {
        // Expects entryAttribute to be set, since it is dereferenced without a null check; the
        // result is a one-element set holding that attribute's entry.
        return new HashSet<>(Arrays.asList(entryAttribute.getVeloxElnEntry()));
    }

}
