package com.renlavex.api.rulesengine.terms;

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

/**
 * A leaf term that tests the state of one field, such as changed, cleared, blank or not blank. It
 * never contributes formulas or comparisons.
 */
public class FieldFunctionTerm extends VeloxRuleTerm  {

	/**
	 * Constants are compared by identity in equals and hashed in hashCode.
	 */
	public static enum FieldFunction {
		IsChanged,
		IsCleared,
		IsBlank,
		IsNotBlank
	}
	
	@SysLogAttribute(attributeName = "Velox Field")
	private VeloxField veloxField;
	
	@SysLogAttribute(attributeName = "Field Function")
	private FieldFunction fieldFunction;
	
	public FieldFunctionTerm(VeloxField veloxField, FieldFunction fieldFunction) {
	    this.veloxField = veloxField;
	    this.fieldFunction = fieldFunction;
	}
	
	/**
	 * Copies the field so the clone does not share it with the original. The field function enum
	 * constant can be shared as is.
	 */
	private FieldFunctionTerm(FieldFunctionTerm veloxRuleTerm) {
		if (veloxRuleTerm.veloxField != null) {
			this.veloxField = veloxRuleTerm.veloxField.copy();
		}
		this.fieldFunction = veloxRuleTerm.fieldFunction;
	}
	
	/**
	 * A term built this way fails validateTerms with two messages until both parts are set.
	 */
	public FieldFunctionTerm() {
		this.veloxField = null;
		this.fieldFunction = null;
	}
	
	@Override
	public Set<VeloxType> getVeloxTypeSet() {
		Set<VeloxType> typeSet = new HashSet<VeloxType>();
		// Requires the field to be set; a field without a type adds nothing.
		VeloxType veloxType = veloxField.getVeloxType();
		if (veloxType != null) {
			typeSet.add(veloxType);
		}
		return typeSet;
	}

	/**
	 * This method gets the velox field to check the state of.
	 * @return The velox field to check the state of.
	 */
	public VeloxField getVeloxField() {
		return veloxField;
	}

	/**
	 * This method sets the velox field to check the state of.
	 * @param veloxField The velox field to check the state of.
	 */
	public void setVeloxField(VeloxField veloxField) {
		this.veloxField = veloxField;
	}

	/**
	 * This method gets the field function used to check the state of the velox field.
	 * @return The field function.
	 */
	public FieldFunction getFieldFunction() {
		return fieldFunction;
	}

	/**
	 * This method sets the field function used to check the state of the velox field.
	 * @param fieldFunction The field function to check the state of the velox field with.
	 */
	public void setFieldFunction(FieldFunction fieldFunction) {
		this.fieldFunction = fieldFunction;
	}
	
	@Override
	public Set<VeloxField> getVeloxFieldSet() {
		Set<VeloxField> fieldSet = new HashSet<VeloxField>();
		// A missing field gives an empty set here, while getVeloxTypeSet and getVeloxElnEntrySet
		// throw on it.
		if (veloxField != null) {
			fieldSet.add(veloxField);
		}
		return fieldSet;
	}
	
	@Override
	public Set<StringFormulaComponent> getStringFormulaComponentSet() {
		// A new empty set is returned on every call, so callers may add to it without affecting
		// other terms.
		return new HashSet<StringFormulaComponent>();
	}
	
	@Override
	public Set<NumberFormulaComponent> getNumberFormulaComponentSet() {
		return new HashSet<NumberFormulaComponent>();
	}
	
	/**
	 * The field's own checks run only when it is set.
	 */
	@Override
	public List<String> validateTerms() {
		List<String> errorMessageList = new ArrayList<String>();
		// Messages come out in a fixed order: field first, then function.
		if (veloxField == null) {
			errorMessageList.add("A field function does not have a field defined.");
		} else {
			errorMessageList.addAll(veloxField.validateComponent());
		}
		if (fieldFunction == null) {
			errorMessageList.add("A field function does not have a function defined.");
		}
		
		return errorMessageList;
	}

	@Override
	public List<VeloxRuleTerm> getVeloxTermList() {
		// Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it.
		return Arrays.asList(this);
	}

	@Override
	public FieldFunctionTerm copy() {
		return new FieldFunctionTerm(this);
	}
	
	@Override
	protected Set<FieldCompareTerm> getFieldCompareSet() {
		// This term has no field or string comparisons, so both lookups report null, meaning
		// "none". The static wrappers turn that into an empty set.
		return null;
	}
	
	@Override
	protected Set<StringCompareFunctionTerm> getStringCompareFunctionTermSet() {
		return null;
	}
	
	@Override
	public Set<VeloxElnEntry> getVeloxElnEntrySet() {
		Set<VeloxElnEntry> entrySet = new HashSet<VeloxElnEntry>();
		// Requires veloxField and its type to be set. Only a non-null source entry is included.
		VeloxElnEntry elnEntry = this.veloxField.getVeloxElnEntry();
		if (elnEntry != null) {
			entrySet.add(elnEntry);
		}
		return entrySet;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Function is folded first, then the field. With both null the result is 31 * (31 * 1) =
		// 961.
		result = prime * result
				+ ((fieldFunction == null) ? 0 : fieldFunction.hashCode());
		result = prime * result
				+ ((veloxField == null) ? 0 : veloxField.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof FieldFunctionTerm)) {
			return false;
		}
		FieldFunctionTerm other = (FieldFunctionTerm) obj;
		// Enum constants are singletons, so identity comparison is exact and handles null on
		// either side.
		if (fieldFunction != other.fieldFunction)
			return false;
		if (veloxField == null) {
			if (other.veloxField != null)
				return false;
		} else if (!veloxField.equals(other.veloxField))
			return false;
		return true;
	}
}
