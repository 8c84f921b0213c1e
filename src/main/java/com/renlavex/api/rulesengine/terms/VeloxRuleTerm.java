package com.renlavex.api.rulesengine.terms;

import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The base of the rule-term tree. Leaf terms compare values or test types, and RuleCombineTerm
 * joins two terms. Terms are Serializable and support deep copies.
 */
@SysLogDeepInspectClass
public abstract class VeloxRuleTerm implements Serializable {

	/**
	 * This method will create a combined term with an AND operator between this term
	 * and the velox rule term passed to this method.
	 * @param veloxRuleTerm The velox rule term to be combined with this velox rule term using
	 * an AND operator.
	 * @return The combined term.
	 */
	public VeloxRuleTerm and(VeloxRuleTerm veloxRuleTerm) {
		// Builds a new parent node and does not change either operand. Chained calls group to the
		// left: a.and(b).or(c) is (a AND b) OR c.
		return new RuleCombineTerm(this, RuleCombineTerm.CombineOperator.AND, veloxRuleTerm);
	}
	
	/**
	 * This method will create a combined term with an OR operator between this term
	 * and the velox rule term passed to this method.
	 * @param veloxRuleTerm The velox rule term to be combined with this velox rule term using
	 * an OR operator.
	 * @return The combined term.
	 */
	public VeloxRuleTerm or(VeloxRuleTerm veloxRuleTerm) {
		return new RuleCombineTerm(this, RuleCombineTerm.CombineOperator.OR, veloxRuleTerm);
	}
	
	/**
	 * This method returns all velox types used in this velox rule term.
	 * @return All velox types used in this velox rule term.
	 */
	public abstract Set<VeloxType> getVeloxTypeSet();
	
	/**
	 * This method returns all velox fields used in this velox rule term.
	 * @return All velox fields used in this velox rule term.
	 */
	public abstract Set<VeloxField> getVeloxFieldSet();
	
	/**
	 * This method returns all string formula components used in this velox rule term.
	 * @return All string formula components used in this velox rule term.
	 */
	public abstract Set<StringFormulaComponent> getStringFormulaComponentSet();
	
	/**
	 * This method returns all number formula components used in this velox rule term.
	 * @return All number formula components used in this velox rule term.
	 */
	public abstract Set<NumberFormulaComponent> getNumberFormulaComponentSet();
	
	/**
	 * This method returns a list of all individual velox terms.
	 * @return A list of all individual velox terms.
	 */
	public abstract List<VeloxRuleTerm> getVeloxTermList();
	
	/**
	 * This method loops through a velox rule's terms and returns a list of all
	 * error messages for groups, compare terms and type function terms if they cannot be evaluated.
	 * @return A list of error messages for any improperly configured velox term.
	 */
	public abstract List<String> validateTerms();
	
	/**
	 * This method returns a copy of this velox rule term.
	 * @return A copy of this velox rule term.
	 */
	public abstract VeloxRuleTerm copy();
	
	/**
	 * Implementations may return null to mean "none". Use the static wrapper of the same name to
	 * always get a non-null set.
	 */
	protected abstract Set<StringCompareFunctionTerm> getStringCompareFunctionTermSet();
	
	protected abstract Set<FieldCompareTerm> getFieldCompareSet();
	
	/**
	 * A null-safe entry point. It always returns a set, which is empty when the tree holds no
	 * field comparisons.
	 */
	public static Set<FieldCompareTerm> getFieldCompareSet(VeloxRuleTerm veloxRuleTerm) {
		Set<FieldCompareTerm> fieldCompareSet = veloxRuleTerm.getFieldCompareSet();
		if (fieldCompareSet == null) {
			fieldCompareSet = new HashSet<FieldCompareTerm>();
		}
		return fieldCompareSet;
	}
	
	public static Set<StringCompareFunctionTerm> getStringCompareFunctionTermSet(VeloxRuleTerm veloxRuleTerm) {
		Set<StringCompareFunctionTerm> stringCompareFunctionTermSet = veloxRuleTerm.getStringCompareFunctionTermSet();
		if (stringCompareFunctionTermSet == null) {
			stringCompareFunctionTermSet = new HashSet<StringCompareFunctionTerm>();
		}
		return stringCompareFunctionTermSet;
	}
	
	/**
	 * The default has no ELN entries. Subclasses that reference entries override this.
	 */
	public Set<VeloxElnEntry> getVeloxElnEntrySet() {
		return new HashSet<VeloxElnEntry>();
	}

	/**
	 * This method returns true if this rule term references a notebook experiment.
	 */
	public boolean isNotebookExperimentReferenced() {
		// The default is false. Joins override it to report true when either child does.
		return false;
	}
	
}
