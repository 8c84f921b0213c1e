/*
 * Joins two rule terms into one with an AND or OR operator, forming a binary tree whose leaves are
 * other term kinds. Each query method recurses into the left subtree, then the right, and merges
 * the results, so a call on the root walks the whole tree. Apart from the null checks in hashCode
 * and equals, the methods dereference both children directly. Both leftTerm and rightTerm must
 * therefore be set before any traversal, including after the no-argument constructor or a setter
 * call.
 */
package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RuleCombineTerm extends VeloxRuleTerm {

	/**
	 * Only records which join was chosen; nothing in this class evaluates AND or OR, and
	 * validation only checks that an operator is present.
	 */
	public static enum CombineOperator {
		AND,
		OR
	}
	
	@SysLogAttribute(attributeName = "Left Compare Term")
	private VeloxRuleTerm leftTerm;
	
	@SysLogAttribute(attributeName = "Compare Operator")
	private CombineOperator combineOperator;
	
	@SysLogAttribute(attributeName = "Right Compare Term")
	private VeloxRuleTerm rightTerm;
	
	public RuleCombineTerm(VeloxRuleTerm leftTerm, CombineOperator combineOperator, VeloxRuleTerm rightTerm) {
	    this.leftTerm = leftTerm;
	    this.combineOperator = combineOperator;
	    this.rightTerm = rightTerm;
	}
	
	/**
	 * Deep copy used by copy(): each child is copied through its own copy(), so the new tree
	 * shares no term objects with the source, while the enum operator is shared as is. Both
	 * children of the source must be non-null.
	 */
	private RuleCombineTerm(RuleCombineTerm veloxRuleTerm) {
		this.leftTerm = veloxRuleTerm.leftTerm.copy();
		this.combineOperator = veloxRuleTerm.combineOperator;
		this.rightTerm = veloxRuleTerm.rightTerm.copy();
	}
	
	public RuleCombineTerm() {
		this.leftTerm = null;
		this.combineOperator = null;
		this.rightTerm = null;
	}
	
	@Override
	public Set<VeloxType> getVeloxTypeSet() {
		// The HashSet union keeps a type used on both sides only once, however many leaves
		// reference it.
		Set<VeloxType> typeSet = new HashSet<VeloxType>();
		typeSet.addAll(leftTerm.getVeloxTypeSet());
		typeSet.addAll(rightTerm.getVeloxTypeSet());
		return typeSet;
	}
	
	@Override
	public Set<VeloxElnEntry> getVeloxElnEntrySet() {
		Set<VeloxElnEntry> entrySet = new HashSet<VeloxElnEntry>();
		entrySet.addAll(leftTerm.getVeloxElnEntrySet());
		entrySet.addAll(rightTerm.getVeloxElnEntrySet());
		return entrySet;
	}

	/**
	 * This method gets the first term to compare for this combination.
	 * @return The first term to compare for this combination.
	 */
	public VeloxRuleTerm getLeftTerm() {
		return leftTerm;
	}

	/**
	 * This method sets the first term to compare for this combination.
	 * @param veloxRuleTerm The first term to compare for this combination.
	 */
	public void setLeftTerm(VeloxRuleTerm veloxRuleTerm) {
		this.leftTerm = veloxRuleTerm;
	}

	/**
	 * This method gets the second term to compare for this combination.
	 * @return The second term to compare for this combination.
	 */
	public VeloxRuleTerm getRightTerm() {
		return rightTerm;
	}

	/**
	 * This method sets the second term to compare for this combination.
	 * @param veloxRuleTerm The second term to compare for this combination.
	 */
	public void setRightTerm(VeloxRuleTerm veloxRuleTerm) {
		this.rightTerm = veloxRuleTerm;
	}

	/**
	 * This method gets the operator used to combine two compare terms.
	 * @return The operator used to combine two compare terms.
	 */
	public CombineOperator getCombineOperator() {
		return combineOperator;
	}

	/**
	 * This method sets the operator used to combine two compare terms.
	 * @param combineOperator The operator used to combine two compare terms.
	 */
	public void setCombineOperator(CombineOperator combineOperator) {
		this.combineOperator = combineOperator;
	}
	
	@Override
	public Set<VeloxField> getVeloxFieldSet() {
		Set<VeloxField> fieldSet = new HashSet<VeloxField>();
		fieldSet.addAll(leftTerm.getVeloxFieldSet());
		fieldSet.addAll(rightTerm.getVeloxFieldSet());
		return fieldSet;
	}
	
	@Override
	public Set<StringFormulaComponent> getStringFormulaComponentSet() {
		Set<StringFormulaComponent> formulaSet = new HashSet<StringFormulaComponent>();
		formulaSet.addAll(leftTerm.getStringFormulaComponentSet());
		formulaSet.addAll(rightTerm.getStringFormulaComponentSet());
		return formulaSet;
	}
	
	@Override
	public Set<NumberFormulaComponent> getNumberFormulaComponentSet() {
		Set<NumberFormulaComponent> formulaSet = new HashSet<NumberFormulaComponent>();
		formulaSet.addAll(leftTerm.getNumberFormulaComponentSet());
		formulaSet.addAll(rightTerm.getNumberFormulaComponentSet());
		return formulaSet;
	}
	
	@Override
	public List<String> validateTerms() {
		List<String> errorMessageList = new ArrayList<String>();
		// Errors come in reading order: left subtree, then this join's missing operator, then
		// right subtree. A null child is not reported here and must be set beforehand.
		errorMessageList.addAll(leftTerm.validateTerms());
		
		if (this.combineOperator == null) {
			errorMessageList.add("A term join does not have an operator defined.");
		}
		
		errorMessageList.addAll(rightTerm.validateTerms());
		return errorMessageList;
	}
	
	@Override
	public List<VeloxRuleTerm> getVeloxTermList() {
		// In-order walk: for (A AND B) OR C the root yields [A, the AND term, B, the OR term, C],
		// so each join term sits between the operands it connects.
		List<VeloxRuleTerm> ruleTermList = new ArrayList<VeloxRuleTerm>();
		ruleTermList.addAll(leftTerm.getVeloxTermList());
		ruleTermList.add(this);
		ruleTermList.addAll(rightTerm.getVeloxTermList());
		return ruleTermList;
	}

	@Override
	public RuleCombineTerm copy() {
		return new RuleCombineTerm(this);
	}
	
	@Override
	protected Set<FieldCompareTerm> getFieldCompareSet() {
		// Here null means a subtree has no field compare terms, as leaf kinds without any return
		// null. The result is null only when both sides are null; with left null and right {F} it
		// is {F}. The static VeloxRuleTerm wrapper turns a null result into an empty set.
		Set<FieldCompareTerm> leftSet = this.leftTerm.getFieldCompareSet();
		Set<FieldCompareTerm> rightSet = this.rightTerm.getFieldCompareSet();
		if (leftSet == null && rightSet == null) {
			return null;
		}
		Set<FieldCompareTerm> returnSet = new HashSet<FieldCompareTerm>();
		if (leftSet != null) {
			returnSet.addAll(leftSet);
		}
		if (rightSet != null) {
			returnSet.addAll(rightSet);
		}
		return returnSet;
	}
	
	@Override
	protected Set<StringCompareFunctionTerm> getStringCompareFunctionTermSet() {
		// Same null-as-none merge as getFieldCompareSet, applied to string compare function terms.
		Set<StringCompareFunctionTerm> leftSet = this.leftTerm.getStringCompareFunctionTermSet();
		Set<StringCompareFunctionTerm> rightSet = this.rightTerm.getStringCompareFunctionTermSet();
		if (leftSet == null && rightSet == null) {
			return null;
		}
		Set<StringCompareFunctionTerm> returnSet = new HashSet<StringCompareFunctionTerm>();
		if (leftSet != null) {
			returnSet.addAll(leftSet);
		}
		if (rightSet != null) {
			returnSet.addAll(rightSet);
		}
		return returnSet;
	}

	@Override
	public boolean isNotebookExperimentReferenced() {
		// Short-circuits: the right subtree is not visited once the left already references a
		// notebook experiment.
		return this.leftTerm.isNotebookExperimentReferenced() || this.rightTerm.isNotebookExperimentReferenced();
	}

	@Override
	public int hashCode() {
		// Folds the operator, left and right hashes with the multiplier 31, each null field
		// counting as 0. Children hash recursively, so equal trees hash equally.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((combineOperator == null) ? 0 : combineOperator.hashCode());
		result = prime * result + ((leftTerm == null) ? 0 : leftTerm.hashCode());
		result = prime * result
				+ ((rightTerm == null) ? 0 : rightTerm.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof RuleCombineTerm)) {
			return false;
		}
		RuleCombineTerm other = (RuleCombineTerm) obj;
		// Operators are enum constants, so an identity check suffices and also covers both being
		// null.
		if (combineOperator != other.combineOperator)
			return false;
		if (leftTerm == null) {
			if (other.leftTerm != null)
				return false;
		} else if (!leftTerm.equals(other.leftTerm))
			return false;
		if (rightTerm == null) {
			if (other.rightTerm != null)
				return false;
		} else if (!rightTerm.equals(other.rightTerm))
			return false;
		return true;
	}

}
