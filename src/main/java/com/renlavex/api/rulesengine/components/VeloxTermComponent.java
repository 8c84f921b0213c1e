package com.renlavex.api.rulesengine.components;

import com.renlavex.api.rulesengine.terms.FieldCompareTerm;
import com.renlavex.api.rulesengine.terms.StringCompareFunctionTerm;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;

import java.io.Serializable;
import java.util.Collection;

/**
 * This component class represents a component of a rule's term that can be compared in a {@link FieldCompareTerm}.
 * It can be different types such as a VeloxElnEntryAttribute, a VeloxElnExperimentAttribute, a {@link VeloxField}
 * or a RawValue. Any VeloxTermComponent can be combined into a  term using any of its methods.
 *
 */
public abstract class VeloxTermComponent implements Serializable {

    /**
     * Compare the specified field with the current field and determine if the first field (this field) is equal
     * to the specified field. If these fields are equal, return true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link com.renlavex.api.rulesengine.terms.FieldCompareTerm} with an EqualTo operation
     */
    public VeloxRuleTerm equalTo(VeloxTermComponent veloxTermComponent) {
        // This component is always the left operand and the argument is the right, so
        // a.greaterThan(b) tests a > b.
        return new FieldCompareTerm(this, FieldCompareTerm.TermOperator.EqualTo, veloxTermComponent);
    }

    /**
     * Compare the specified field with the current field and determine if the first field (this field) is greater
     * than the specified field. If it is, return true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link com.renlavex.api.rulesengine.terms.FieldCompareTerm} with an GreaterThan operation
     */
    public VeloxRuleTerm greaterThan(VeloxTermComponent veloxTermComponent) {
        // Left operand is this component. Swapping receiver and argument turns this into lessThan.
        return new FieldCompareTerm(this, FieldCompareTerm.TermOperator.GreaterThan, veloxTermComponent);
    }

    /**
     * Compare the specified field with the current field and determine if the first field (this field) is less
     * than the specified field. If it is, return true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link com.renlavex.api.rulesengine.terms.FieldCompareTerm} with an LessThan operation
     */
    public VeloxRuleTerm lessThan(VeloxTermComponent veloxTermComponent) {
        return new FieldCompareTerm(this, FieldCompareTerm.TermOperator.LessThan, veloxTermComponent);
    }

    /**
     * Compare the specified field with the current field and determine if the first field (this field) is greater
     * than or equal to the specified field. If it is, return true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link com.renlavex.api.rulesengine.terms.FieldCompareTerm} with an GreaterThanOrEqualTo operation
     */
    public VeloxRuleTerm greaterThanOrEqualTo(VeloxTermComponent veloxTermComponent) {
        return new FieldCompareTerm(this, FieldCompareTerm.TermOperator.GreaterThanOrEqualTo, veloxTermComponent);
    }

    /**
     * Compare the specified field with the current field and determine if the first field (this field) is less
     * than or equal to the specified field. If it is, return true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link com.renlavex.api.rulesengine.terms.FieldCompareTerm} with an LessThanOrEqualTo operation
     */
    public VeloxRuleTerm lessThanOrEqualTo(VeloxTermComponent veloxTermComponent) {
        return new FieldCompareTerm(this, FieldCompareTerm.TermOperator.LessThanOrEqualTo, veloxTermComponent);
    }

    /**
     * Compare the specified field with the current field and determine if the first field (this field) is not
     * equal to the specified field. If the fields are not equal, return true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link com.renlavex.api.rulesengine.terms.FieldCompareTerm} with an NotEqualTo operation
     */
    public VeloxRuleTerm notEqualTo(VeloxTermComponent veloxTermComponent) {
        return new FieldCompareTerm(this, FieldCompareTerm.TermOperator.NotEqualTo, veloxTermComponent);
    }

    /**
     * Compare the specified string field with the current field and determine if the first string field
     * (this field) contains the the specified string argument. If the value contains, return true, otherwise
     * return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link StringCompareFunctionTerm} with an Contains operation.
     */
    public VeloxRuleTerm contains(VeloxTermComponent veloxTermComponent) {
        // This component is the string searched in; the argument is the text looked for.
        return new StringCompareFunctionTerm(this, StringCompareFunctionTerm.StringCompareFunction.Contains, veloxTermComponent);
    }

    /**
     * Compare the specified string field with the current field and determine if the first string field
     * (this field) ends with the specified string argument. If the value ends with the specified value, return
     * true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link StringCompareFunctionTerm} with an EndsWith operation
     */
    public VeloxRuleTerm endsWith(VeloxTermComponent veloxTermComponent) {
        // This component is the string tested; the argument is the expected ending.
        return new StringCompareFunctionTerm(this, StringCompareFunctionTerm.StringCompareFunction.EndsWith, veloxTermComponent);
    }

    /**
     * Compare the specified string field with the current field and determine if the first string field
     * (this field) starts with the specified string argument. If the value starts with the specified value,
     * return true, otherwise return false.
     *
     * @param veloxTermComponent to compare against the current field
     * @return the {@link StringCompareFunctionTerm} with an StartsWith operation
     */
    public VeloxRuleTerm startsWith(VeloxTermComponent veloxTermComponent) {
        // This component is the string tested; the argument is the expected start.
        return new StringCompareFunctionTerm(this, StringCompareFunctionTerm.StringCompareFunction.StartsWith, veloxTermComponent);
    }

    /**
     * Static convenience creator for {@link RawValueComponent} from an object value.
     *
     * @param value to use
     * @return the RawValueComponent holding the value
     */
    public static RawValueComponent rawTerm(Object value) {
        // Wraps a literal so that it can stand as an operand, e.g. field.equalTo(rawTerm(5)).
        return new RawValueComponent(value);
    }


    /**
     * Get the {@link VeloxType} of the VeloxTermComponent. The rule engine will look on the VeloxElnEntry represented
     * by the VeloxType for the value of the field. If this vale is null, the rule engine will look on the source
     * VeloxElnEntry.
     *
     * @return the veloxType of the VeloxTermComponent
     */
    public abstract VeloxType getVeloxType();

    // Creates a copy of this component
    public abstract VeloxTermComponent copy();

    /**
     * Get the {@link VeloxElnEntry} of the VeloxTermComponent. Returns null unless a subclass provides one.
     *
     * @return the veloxElnEntry of the VeloxTermComponent
     */
    public VeloxElnEntry getVeloxElnEntry() {
        // Default for components that are not tied to an entry. Subclasses override this to expose
        // one.
        return null;
    }

    /**
     * Must return every configuration problem found, never null. An empty collection means the
     * component is usable.
     */
    public abstract Collection<? extends String> validateComponent();
}
