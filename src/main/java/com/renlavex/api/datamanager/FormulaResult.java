package com.renlavex.api.datamanager;

import lombok.Builder;

import java.io.Serializable;

/**
 * FormulaResult represents the result of evaluating a formula.
 *
 * @see DataManager#evaluateFormulaForMaps
 */
public class FormulaResult implements Serializable {

    //region Fields
    /**
     * Indicates whether the formula was able to be parsed and evaluated.
     *
     * @see #formulaResult
     * @see #formulaParseError
     */
    private boolean parseSuccessful;

    /**
     * The result of the formula evaluation.
     *
     * @see #parseSuccessful
     */
    private Double formulaResult;

    /**
     * A String representation of any parse errors encountered while processing a formula.
     * @see #parseSuccessful
     */
    private String formulaParseError;
    //endregion

    //region Simple builder
    @Builder
    FormulaResult(final boolean parseSuccessful, final Double formulaResult, final String formulaParseError) {
        // Built through a package-private constructor with a Lombok builder, so code outside the
        // package obtains instances from evaluation results.
        this.parseSuccessful = parseSuccessful;
        this.formulaResult = formulaResult;
        this.formulaParseError = formulaParseError;
    }
    //endregion

    //region Bean methods
    public boolean isParseSuccessful() {
        return parseSuccessful;
    }

    /**
     * Boxed Double, so it can be null, such as when parsing failed.
     */
    public Double getFormulaResult() {
        return formulaResult;
    }

    /**
     * Read this together with isParseSuccessful(); the error text is expected when parsing did not
     * succeed.
     */
    public String getFormulaParseError() {
        return formulaParseError;
    }

    public void setParseSuccessful(final boolean parseSuccessful) {
        this.parseSuccessful = parseSuccessful;
    }

    public void setFormulaResult(final Double formulaResult) {
        this.formulaResult = formulaResult;
    }

    public void setFormulaParseError(final String formulaParseError) {
        this.formulaParseError = formulaParseError;
    }
    //endregion
}
