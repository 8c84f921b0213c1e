/*
 * Holds a string formula together with the VeloxType it is evaluated against, as a term component
 * that can be copied, compared and validated. Nothing is checked when values are set;
 * validateComponent reports each missing piece as a message, and an empty list means the component
 * is complete. Its ELN entry is the source entry of its VeloxType.
 */
package com.renlavex.api.rulesengine.components;

import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class represents a string computation which can be evaluated on the server. It contains a formula and the type
 * on which the computation is performed.
 */
public class StringFormulaComponent extends VeloxTermComponent {
    private String formula;
    private VeloxType veloxType;

    public StringFormulaComponent(VeloxType veloxType, String formula) {
        this.formula = formula;
        this.veloxType = veloxType;
    }

    /**
     * Gives the duplicate its own copy of the VeloxType, leaving it null when this one has none;
     * the formula String is immutable and shared.
     */
    private StringFormulaComponent(StringFormulaComponent component) {
        if (component.veloxType != null) {
            this.veloxType = component.veloxType.copy();
        }
        this.formula = component.formula;
    }

    public StringFormulaComponent() {
        this.formula = null;
        this.veloxType = null;
    }

    @Override
    public VeloxType getVeloxType() {
        return veloxType;
    }

    public void setVeloxType(VeloxType veloxType) {
        this.veloxType = veloxType;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }
    
    @Override
    public VeloxElnEntry getVeloxElnEntry() {
        // Throws NullPointerException when no VeloxType has been set.
        return veloxType.getSourceEntry();
    }

    @Override
    public StringFormulaComponent copy() {
        return new StringFormulaComponent(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((formula == null) ? 0 : formula.hashCode());
        result = prime * result + ((veloxType == null) ? 0 : veloxType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof StringFormulaComponent)) {
            return false;
        }
        // Two components are equal when formula and VeloxType are both equal, each compared with
        // null treated as a value, matching hashCode.
        StringFormulaComponent other = (StringFormulaComponent) obj;
        if (formula == null) {
            if (other.formula != null)
                return false;
        } else if (!formula.equals(other.formula))
            return false;
        if (veloxType == null) {
            if (other.veloxType != null)
                return false;
        } else if (!veloxType.equals(other.veloxType))
            return false;
        return true;
    }

    @Override
    public Collection<? extends String> validateComponent() {
        List<String> errorMessageList = new ArrayList<String>();
        // Each missing value adds its own message, so an empty component yields two.
        if (StringHelper.isBlank(formula)) {
            errorMessageList.add("The formula set on the StringFormulaComponent cannot be null.");
        }
        if (veloxType == null) {
            errorMessageList.add("The VeloxType set on the StringFormulaComponent cannot be null.");
        }
        return errorMessageList;
    }
}
