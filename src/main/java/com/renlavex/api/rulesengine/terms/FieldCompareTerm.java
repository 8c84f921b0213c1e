package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxTermComponent;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A leaf term that compares two components with an operator such as EqualTo or GreaterThan. It is the only
 * term type that reports itself from getFieldCompareSet.
 */
public class FieldCompareTerm extends VeloxRuleTerm implements CompareTerm {

	/**
	 * Operators are compared by identity in equals, and their hash feeds hashCode.
	 */
	public static enum TermOperator {
		EqualTo,
		GreaterThan,
		LessThan,
		GreaterThanOrEqualTo,
		LessThanOrEqualTo,
		NotEqualTo
	}
	
	@SysLogAttribute(attributeName = "Left Term Component")
	private VeloxTermComponent leftComponent;
	
	@SysLogAttribute(attributeName = "Term Operator")
	private TermOperator termOperator;
	
	@SysLogAttribute(attributeName = "Right Term Component")
	private VeloxTermComponent rightComponent;
	
	/**
	 * Components are stored as given, not copied, so later changes to them show up in this term.
	 */
	public FieldCompareTerm(VeloxTermComponent leftComponent, TermOperator termOperator, VeloxTermComponent rightComponent) {
	    this.leftComponent = leftComponent;
	    this.termOperator = termOperator;
	    this.rightComponent = rightComponent;
	}
	
	/**
	 * Deep copy that tolerates missing components. A null side stays null instead of throwing, so
	 * partially built terms can still be copied.
	 */
	private FieldCompareTerm(FieldCompareTerm veloxRuleTerm) {
		if (veloxRuleTerm.leftComponent != null) {
			this.leftComponent = veloxRuleTerm.leftComponent.copy();
		}
		this.termOperator = veloxRuleTerm.termOperator;
		if (veloxRuleTerm.rightComponent != null) {
			this.rightComponent = veloxRuleTerm.rightComponent.copy();
		}
	}
	
	/**
	 * A term built this way fails validateTerms with three messages until every part is set.
	 */
	public FieldCompareTerm() {
		this.leftComponent = null;
		this.termOperator = null;
		this.rightComponent = null;
	}
	
	@Override
	public Set<VeloxType> getVeloxTypeSet() {
		Set<VeloxType> typeSet = new HashSet<VeloxType>();
		// Both sides must be set before this is called; components without a type, such as raw
		// values, add nothing.
		VeloxType veloxType = leftComponent.getVeloxType();
		if (veloxType != null) {
			typeSet.add(veloxType);
		}
		// The right side is read the same way, and throws if it is null.
		veloxType = this.rightComponent.getVeloxType();
		if (veloxType != null) {
			typeSet.add(veloxType);
		}
		return typeSet;
	}

	/**
	 * This method gets the velox term component on the left side of the operator.
	 * @return The velox term component on the left side of the operator.
	 */
	@Override
	public VeloxTermComponent getLeftComponent() {
		return leftComponent;
	}

	/**
	 * This method sets the velox term component on the left side of the operator.
	 * @param veloxTermComponent The velox term component on the left side of the operator.
	 */
	@Override
	public void setLeftComponent(VeloxTermComponent veloxTermComponent) {
		this.leftComponent = veloxTermComponent;
	}

	/**
	 * This method gets the velox term component on the right side of the operator.
	 * @return The velox term component on the right side of the operator.
	 */
	@Override
	public VeloxTermComponent getRightComponent() {
		return rightComponent;
	}

	/**
	 * This method sets the velox term component on the right side of the operator.
	 * @param veloxTermComponent The velox term component on the right side of the operator.
	 */
	@Override
	public void setRightComponent(VeloxTermComponent veloxTermComponent) {
		this.rightComponent = veloxTermComponent;
	}

	/**
	 * This returns the operator used to compare the two components.
	 * @return The operator used to compare the two components.
	 */
	public TermOperator getTermOperator() {
		return termOperator;
	}
	
	/**
	 * This sets the operator used to compare the two components.
	 * @param termOperator The operator used to compare the two components.
	 */
	public void setTermOperator(TermOperator termOperator) {
		this.termOperator = termOperator;
	}

	@Override
	public Set<VeloxField> getVeloxFieldSet() {
		Set<VeloxField> fieldSet = new HashSet<VeloxField>();
		// instanceof is false for null, so a missing side adds nothing. The same field on both
		// sides appears once, since this is a set.
		if (leftComponent instanceof VeloxField) {
			fieldSet.add((VeloxField)leftComponent);
		}
		if (rightComponent instanceof VeloxField) {
			fieldSet.add((VeloxField)rightComponent);
		}
		return fieldSet;
	}
	
	@Override
	public Set<StringFormulaComponent> getStringFormulaComponentSet() {
		Set<StringFormulaComponent> formulaSet = new HashSet<StringFormulaComponent>();
		if (leftComponent instanceof StringFormulaComponent) {
			formulaSet.add((StringFormulaComponent)leftComponent);
		}
		if (rightComponent instanceof StringFormulaComponent) {
			formulaSet.add((StringFormulaComponent)rightComponent);
		}
		return formulaSet;
	}

	@Override
	public Set<NumberFormulaComponent> getNumberFormulaComponentSet() {
		Set<NumberFormulaComponent> formulaSet = new HashSet<NumberFormulaComponent>();
		if (leftComponent instanceof NumberFormulaComponent) {
			formulaSet.add((NumberFormulaComponent)leftComponent);
		}
		if (rightComponent instanceof NumberFormulaComponent) {
			formulaSet.add((NumberFormulaComponent)rightComponent);
		}
		return formulaSet;
	}

	/**
	 * Reports every problem in a single pass instead of stopping at the first. A side's own
	 * component checks run only when that side is present.
	 */
	@Override
	public List<String> validateTerms() {
		List<String> errorMessageList = new ArrayList<String>();
		if (leftComponent == null) {
			errorMessageList.add("A comparison does not have a left term defined.");
		} else {
			// Messages come out in a fixed order: left side, operator, right side.
			errorMessageList.addAll(leftComponent.validateComponent());
		}
		
		if (this.termOperator == null) {
			errorMessageList.add("A comparison does not have an operator defined.");
		}
		
		if (rightComponent == null) {
			errorMessageList.add("A comparison does not have a right term defined.");
		} else {
			errorMessageList.addAll(rightComponent.validateComponent());
		}
		return errorMessageList;
	}

	@Override
	public List<VeloxRuleTerm> getVeloxTermList() {
		// Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it.
		return Arrays.asList(this);
	}
	
	@Override
	public FieldCompareTerm copy() {
		return new FieldCompareTerm(this);
	}
	
	@Override
	protected Set<FieldCompareTerm> getFieldCompareSet() {
		// Returns a new mutable set holding just this term, so a parent join can merge it without
		// affecting other terms.
		return new HashSet<FieldCompareTerm>(Arrays.asList(this));
	}

	@Override
	protected Set<StringCompareFunctionTerm> getStringCompareFunctionTermSet() {
		// Null means "no string comparisons" here, the same convention FieldFunctionTerm uses.
		return null;
	}
	
	@Override
	public Set<VeloxElnEntry> getVeloxElnEntrySet() {
		Set<VeloxElnEntry> entrySet = new HashSet<VeloxElnEntry>();
		// Both components must be non-null here. Only the ELN entries that are non-null are
		// collected.
		VeloxElnEntry elnEntry = this.leftComponent.getVeloxElnEntry();
		if (elnEntry != null) {
			entrySet.add(elnEntry);
		}
		elnEntry = this.rightComponent.getVeloxElnEntry();
		if (elnEntry != null) {
			entrySet.add(elnEntry);
		}
		return entrySet;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Operator, left and right are folded in that order. With all three null the result is 31
		// * (31 * (31 * 1)) = 29791.
		result = prime * result
				+ ((termOperator == null) ? 0 : termOperator.hashCode());
		result = prime * result
				+ ((leftComponent == null) ? 0 : leftComponent.hashCode());
		result = prime * result
				+ ((rightComponent == null) ? 0 : rightComponent.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof lets a subclass instance compare equal to this class, so any subclass must
		// keep hashCode consistent with this.
		if (!(obj instanceof FieldCompareTerm)) {
			return false;
		}
		FieldCompareTerm other = (FieldCompareTerm) obj;
		// Enum constants are singletons, so identity comparison is exact and handles null on
		// either side.
		if (termOperator != other.termOperator)
			return false;
		if (leftComponent == null) {
			if (other.leftComponent != null)
				return false;
		} else if (!leftComponent.equals(other.leftComponent))
			return false;
		// Sides are not interchangeable: A EqualTo B and B EqualTo A are different terms.
		if (rightComponent == null) {
			if (other.rightComponent != null)
				return false;
		} else if (!rightComponent.equals(other.rightComponent))
			return false;
		return true;
	}
}
