/*
 * Represents a rule condition that applies IsNew or IsExperimentStatusChangingTo to the notebook
 * experiment, with a NotebookExperimentStatus stored beside it. A term can be made through its
 * constructors or through the nested builder, which gathers both values and passes itself to a
 * private constructor. It has no types, fields or formula components, and it answers true to
 * isNotebookExperimentReferenced.
 */
package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElnExperimentFunctionTerm extends VeloxRuleTerm {

    public enum ElnExperimentFunction {
        IsNew,
        IsExperimentStatusChangingTo,
    }

    @SysLogAttribute(attributeName = "Notebook Experiment Function")
    private ElnExperimentFunction elnExperimentFunction;

    @SysLogAttribute(attributeName = "Notebook Experiment Status")
    private NotebookExperiment.NotebookExperimentStatus status;

    /**
     * Reads both values from the builder when build() runs; values set on the builder afterwards
     * do not reach a term already built.
     */
    private ElnExperimentFunctionTerm(ElnExperimentFunctionTermBuilder elnExperimentFunctionTermBuilder) {
        this.elnExperimentFunction = elnExperimentFunctionTermBuilder.elnExperimentFunction;
        this.status = elnExperimentFunctionTermBuilder.status;
    }

    /**
     * Leaves status null; use the builder or setStatus to supply one.
     */
    public ElnExperimentFunctionTerm(ElnExperimentFunction elnExperimentFunction) {
        this.elnExperimentFunction = elnExperimentFunction;
    }

    /**
     * The function is an enum constant, and the status object is shared with the source term.
     */
    public ElnExperimentFunctionTerm(ElnExperimentFunctionTerm elnExperimentFunctionTerm) {
        this.elnExperimentFunction = elnExperimentFunctionTerm.elnExperimentFunction;
        this.status = elnExperimentFunctionTerm.status;
    }

    public ElnExperimentFunctionTerm() {
        this.elnExperimentFunction = null;
        this.status = null;
    }

    public ElnExperimentFunction getElnExperimentFunction() {
        return elnExperimentFunction;
    }

    public void setElnExperimentFunction(ElnExperimentFunction elnExperimentFunction) {
        this.elnExperimentFunction = elnExperimentFunction;
    }

    public NotebookExperiment.NotebookExperimentStatus getStatus() {
        return status;
    }

    public void setStatus(NotebookExperiment.NotebookExperimentStatus status) {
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
     * Returns null rather than an empty set, as does getFieldCompareSet below; callers must test
     * for null.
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
     * Only the function is checked. A term with a status but no function yields one message, and
     * the status itself is never validated.
     */
    @Override
    public List<String> validateTerms() {
        List<String> errorMessageList = new ArrayList<>();
        if (elnExperimentFunction == null) {
            errorMessageList.add("An ELN Experiment function does not have a function defined.");
        }

        return errorMessageList;
    }

    @Override
    public List<VeloxRuleTerm> getVeloxTermList() {
        // Fixed-size one-element list; adding or removing throws UnsupportedOperationException.
        return Arrays.asList(this);
    }

    @Override
    public ElnExperimentFunctionTerm copy() {
        return new ElnExperimentFunctionTerm(this);
    }

    /**
     * Always true, regardless of the field values.
     */
    @Override
    public boolean isNotebookExperimentReferenced() {
        return true;
    }

    /**
     * Each call returns a new builder whose two values stay null until set.
     */
    public static ElnExperimentFunctionTermBuilder builder() {
        return new ElnExperimentFunctionTermBuilder();
    }

    /**
     * Setters return the builder itself so calls chain, as in
     * builder().elnExperimentFunction(IsNew).build(). build() can be called more than once, and
     * each call creates a new term from the builder's current values.
     */
    public static final class ElnExperimentFunctionTermBuilder {
        private ElnExperimentFunction elnExperimentFunction;
        private NotebookExperiment.NotebookExperimentStatus status;

        private ElnExperimentFunctionTermBuilder() {
        }

        public ElnExperimentFunctionTermBuilder elnExperimentFunction(ElnExperimentFunction elnExperimentFunction) {
            this.elnExperimentFunction = elnExperimentFunction;
            return this;
        }

        public ElnExperimentFunctionTermBuilder status(NotebookExperiment.NotebookExperimentStatus status) {
            this.status = status;
            return this;
        }

        public ElnExperimentFunctionTerm build() {
            return new ElnExperimentFunctionTerm(this);
        }
    }

}
