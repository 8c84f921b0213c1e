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
 * A leaf term that tests a status of one data type, such as new, changed, deleted or existing. It
 * never contributes fields, formulas or string comparisons.
 */
public class TypeFunctionTerm extends VeloxRuleTerm  {

	public static enum TypeFunction {
		IsChanged,
		IsNew,
		IsDeleted,
		Exists,
		DoesNotExist
	}
	
	@SysLogAttribute(attributeName = "Velox Type")
	private VeloxType veloxType;
	
	@SysLogAttribute(attributeName = "Type Function")
	private TypeFunction typeFunction;
	
	public TypeFunctionTerm(VeloxType veloxType, TypeFunction typeFunction) {
	    this.veloxType = veloxType;
	    this.typeFunction = typeFunction;
	}
	
	/**
	 * Copies the type so the clone does not share it with the original. The type function enum
	 * constant can be shared as is.
	 */
	private TypeFunctionTerm(TypeFunctionTerm veloxRuleTerm) {
		if (veloxRuleTerm.veloxType != null) {
			this.veloxType = veloxRuleTerm.veloxType.copy();
		}
		this.typeFunction = veloxRuleTerm.typeFunction;
	}
	
	public TypeFunctionTerm() {
		this.veloxType = null;
		this.typeFunction = null;
	}
	
	@Override
	public Set<VeloxType> getVeloxTypeSet() {
		Set<VeloxType> typeSet = new HashSet<VeloxType>();
		// The type is added without a null check, so an unset type yields a set that contains null
		// rather than an empty set.
		typeSet.add(veloxType);
		return typeSet;
	}

	/**
	 * This method gets the velox type to check the status of.
	 * @return The velox type to check the status of.
	 */
	public VeloxType getVeloxType() {
		return veloxType;
	}

	/**
	 * This method sets the velox type to check the status of.
	 * @param veloxType The velox type to check the status of.
	 */
	public void setVeloxType(VeloxType veloxType) {
		this.veloxType = veloxType;
	}

	/**
	 * This method gets the type function used to check the status of the velox type.
	 * @return The type function.
	 */
	public TypeFunction getTypeFunction() {
		return typeFunction;
	}

	/**
	 * This method sets the type function used to check the status of the velox type.
	 * @param typeFunction The type function to check the status of the velox type with.
	 */
	public void setTypeFunction(TypeFunction typeFunction) {
		this.typeFunction = typeFunction;
	}
	
	@Override
	public Set<VeloxField> getVeloxFieldSet() {
		return new HashSet<VeloxField>();
	}
	
	@Override
	public Set<StringFormulaComponent> getStringFormulaComponentSet() {
		return new HashSet<StringFormulaComponent>();
	}
	
	@Override
	public Set<NumberFormulaComponent> getNumberFormulaComponentSet() {
		return new HashSet<NumberFormulaComponent>();
	}
	
	@Override
	public List<String> validateTerms() {
		List<String> errorMessageList = new ArrayList<String>();
		if (veloxType == null) {
			errorMessageList.add("A type function does not have a data type defined.");
		}
		if (typeFunction == null) {
			errorMessageList.add("A type function does not have a function defined.");
		}
		
		return errorMessageList;
	}

	@Override
	public List<VeloxRuleTerm> getVeloxTermList() {
		return Arrays.asList(this);
	}

	@Override
	public TypeFunctionTerm copy() {
		return new TypeFunctionTerm(this);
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
		// Requires veloxType to be set, otherwise it throws. Only a type's non-null source entry
		// is included.
		if (this.veloxType.getSourceEntry() != null) {
			entrySet.add(this.veloxType.getSourceEntry());
		}
		return entrySet;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((typeFunction == null) ? 0 : typeFunction.hashCode());
		result = prime * result
				+ ((veloxType == null) ? 0 : veloxType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof TypeFunctionTerm)) {
			return false;
		}
		TypeFunctionTerm other = (TypeFunctionTerm) obj;
		if (typeFunction != other.typeFunction)
			return false;
		if (veloxType == null) {
			if (other.veloxType != null)
				return false;
		} else if (!veloxType.equals(other.veloxType))
			return false;
		return true;
	}

	
	
}
