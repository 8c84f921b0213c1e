package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.components.NumberFormulaComponent;
import com.renlavex.api.rulesengine.components.StringFormulaComponent;
import com.renlavex.api.rulesengine.components.VeloxField;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.rulesengine.terms.FieldCompareTerm;
import com.renlavex.api.rulesengine.terms.StringCompareFunctionTerm;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Class describing rule
 */
public abstract class VeloxRuleBase implements Serializable, Comparable<VeloxRuleBase> {
    
    /**
     * Identity of the rule: hashCode and equals look only at this field, and compareTo uses it as
     * the second sort key.
     */
    protected String  veloxRuleGuid;
    @SysLogAttribute(attributeName = "Description")
    protected String  description;
    @SysLogAttribute(attributeName = "Is Active")
    protected boolean isActive;
    @SysLogAttribute(attributeName = "Rule Order")
    protected int     ruleOrder;
    protected String  createdBy;
    protected Date    dateCreated;
    protected String  lastModifiedBy;
    protected Date    lastModifiedDate;
    @SysLogAttribute(attributeName = "Velox Rule Name")
    protected String  veloxRuleName;
    @SysLogAttribute(attributeName = "Rule Category")
    protected String ruleCategory;

    protected RuleType        ruleType;
    @SysLogAttribute(attributeName = "Velox Rule Term")
    protected VeloxRuleTerm veloxRuleTerm;

    /**
     * Wrapper type, so it can hold null. The name-and-term constructor starts it at zero; the
     * no-argument constructor leaves it null.
     */
    protected Long ruleCostEstimate;
    
    /**
     * Rule Type
     */
    public enum RuleType {
        /**
         * On Save
         */
        OnSave,
        /**
         * Scheduler
         */
        Scheduled,
        /**
         * Toolbar
         */
        Toolbar,
        /**
         * ELN
         */
        ELN;
    	
    	/**
    	 * Gets {@link EnumSet} of Velox (Non ELN) Rule Types
    	 * @return Non ELN Rule Types 
    	 */
    	public static EnumSet<RuleType> getVeloxRuleTypeSet() {
            // A new EnumSet is built on each call, so a caller may change the returned set without
            // affecting later calls.
            return EnumSet.of(OnSave, Scheduled, Toolbar);  	    
    	}
    	
    	/**
    	 * Gets {@link EnumSet} of All Rule Types
    	 * @return All Rule Types
    	 */
    	public static EnumSet<RuleType> getAllVeloxRuleTypeSet() {
    	    return EnumSet.of(OnSave, Scheduled, Toolbar, ELN);
    	}
    	
    	/**
    	 * Gets {@link EnumSet} of ELN Rule Types
    	 * @return ELN Rule Types 
    	 */
    	public static EnumSet<RuleType> getVeloxElnRuleTypeSet() {
    		return EnumSet.of(ELN);
    	}
    }

    /**
     * Default constructor
     */
    public VeloxRuleBase() {
    }

    /**
     * Copy constructor
     * 
     * @param veloxRuleBase
     *            rule to copy
     */
    public VeloxRuleBase(VeloxRuleBase veloxRuleBase) {
        // Scalar, string and Date fields are shared by reference with the source rule; only the
        // term is copied.
        veloxRuleGuid = veloxRuleBase.veloxRuleGuid;
        isActive = veloxRuleBase.isActive;
        description = veloxRuleBase.description;
        ruleCategory = veloxRuleBase.ruleCategory;
        ruleOrder = veloxRuleBase.ruleOrder;
        createdBy = veloxRuleBase.createdBy;
        dateCreated = veloxRuleBase.dateCreated;
        lastModifiedBy = veloxRuleBase.lastModifiedBy;
        lastModifiedDate = veloxRuleBase.lastModifiedDate;
        veloxRuleName = veloxRuleBase.veloxRuleName;

        // Read through the getter, so a subclass that overrides getRuleCostEstimate decides the
        // copied value.
        ruleCostEstimate = veloxRuleBase.getRuleCostEstimate();

        ruleType = veloxRuleBase.ruleType;
        // The copy gets its own term, so editing its conditions does not change the source rule.
        // The source must have a non-null term.
        veloxRuleTerm = veloxRuleBase.veloxRuleTerm.copy();
    }

    /**
     * @param veloxRuleName
     *            Name of the rule
     * @param veloxRuleTerm
     *            Term of the rule
     */
    public VeloxRuleBase(String veloxRuleName, VeloxRuleTerm veloxRuleTerm) {
        this.veloxRuleName = veloxRuleName;
        this.veloxRuleTerm = veloxRuleTerm;
        // Rules built from a name and a term start active with a zero cost estimate. Order, type,
        // GUID and audit fields stay at their defaults until set.
        isActive = true;
        ruleCostEstimate = 0L;
    }

    /**
     * @return the description of the rule
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            the description of the rule
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the velox rule name
     */
    public String getVeloxRuleName() {
        return veloxRuleName;
    }

    /**
     * @param veloxRuleName
     *            the velox rule name
     */
    public void setVeloxRuleName(String veloxRuleName) {
        this.veloxRuleName = veloxRuleName;
    }

    /**
     * @return the veloxRule GUID
     */
    public String getVeloxRuleGuid() {
        return veloxRuleGuid;
    }

    /**
     * @param veloxRuleGuid
     *            the veloxRule GUID
     */
    public void setVeloxRuleGuid(String veloxRuleGuid) {
        this.veloxRuleGuid = veloxRuleGuid;
    }

    /**
     * @return true if rule active, false if inactive
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     * @param isActive
     *            true if rule active, false if inactive
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The order in which the rule should be checked, relative to other rules of the same type (smaller means check earlier)
     */
    public int getRuleOrder() {
        return ruleOrder;
    }

    /**
     * @param ruleOrder
     *            The order in which the rule should be checked, relative to other rules of the same type (smaller means
     *            check earlier)
     */
    public void setRuleOrder(int ruleOrder) {
        this.ruleOrder = ruleOrder;
    }

    /**
     * @return user who originally created the rule
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy
     *            user who originally created the rule
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return date the rule was created
     */
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * @param dateCreated
     *            date the rule was created
     */
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * @return user who most recently modified the rule
     */
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * @param lastModifiedBy
     *            user who most recently modified the rule
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    /**
     * @return date the rule was most recently modified
     */
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * @param lastModifiedDate
     *            date the rule was most recently modified
     */
    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Returns the rule type
     */
    public RuleType getRuleType() {
        return ruleType;
    }

    /**
     * @param ruleType
     *            Set the rule type
     */
    public void setRuleType(RuleType ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Used to sort rules: by rule order, then by GUID (rules without GUID last), then by name
     */
    @Override
    public int compareTo(VeloxRuleBase veloxRuleBase) {
        // Primary key is ascending rule order, so order 1 sorts before order 5. Integer.compare
        // avoids the overflow that subtraction would give at extreme values.
        int compareTo = Integer.compare(ruleOrder, veloxRuleBase.ruleOrder);

        if (compareTo == 0) {
            // With equal order, a rule that has a GUID sorts before one that has none.
            if (veloxRuleGuid == null && veloxRuleBase.veloxRuleGuid != null) {
                compareTo = 1;
            } else if (veloxRuleGuid != null && veloxRuleBase.veloxRuleGuid == null) {
                compareTo = -1;
            } else if (veloxRuleGuid == null && veloxRuleBase.veloxRuleGuid == null) {
                // Neither rule has a GUID, so names decide; both names must be non-null here.
                compareTo = veloxRuleName.compareTo(veloxRuleBase.veloxRuleName);
            } else {
                // Both rules have GUIDs, so plain string order of the GUIDs decides.
                compareTo = veloxRuleGuid.compareTo(veloxRuleBase.veloxRuleGuid);
            }
        }

        return compareTo;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash uses only the GUID, matching the GUID-only check in equals. All rules without a
        // GUID share one hash value.
        result = prime * result + (veloxRuleGuid == null ? 0 : veloxRuleGuid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof VeloxRuleBase)) {
            return false;
        }
        // Only the GUIDs are compared. Two null GUIDs count as equal, so unsaved rules are equal
        // to each other.
        VeloxRuleBase other = (VeloxRuleBase) obj;
        if (veloxRuleGuid == null) {
            if (other.veloxRuleGuid != null) {
                return false;
            }
        } else if (!veloxRuleGuid.equals(other.veloxRuleGuid)) {
            return false;
        }
        return true;
    }

    /**
     * Returns copy of VeloxRuleBase object
     */
    public abstract VeloxRuleBase copy();

    /**
     * Returns a set of unique VeloxTypes in the term of the rule.
     *
     * @return Set of unique VeloxTypes
     */
    public Set<VeloxType> getVeloxTypeSet() {
        // This and the other term getters below delegate to the term, so they need a non-null
        // term.
        return veloxRuleTerm.getVeloxTypeSet();
    }

	public VeloxRuleTerm getVeloxRuleTerm() {
		return veloxRuleTerm;
	}
	
    /**
     * Gets {@link Set} of {@link VeloxField} objects associated with this {@link VeloxRuleBase}.
     * @return {@link Set} of {@link VeloxField} objects 
     */
    public Set<VeloxField> getVeloxFieldSet() {
        return veloxRuleTerm.getVeloxFieldSet();
    }
    
    /**
     * Gets {@link Set} of {@link StringFormulaComponent} objects contained in this {@link VeloxRuleBase}.
     * @return {@link Set} of {@link StringFormulaComponent} objects 
     */
    public Set<StringFormulaComponent> getStringFormulaComponentSet() {
    	return veloxRuleTerm.getStringFormulaComponentSet();
    }
    
    /**
     * Gets {@link Set} of {@link NumberFormulaComponent} objects contained in this {@link VeloxRuleBase}.
     * @return {@link Set} of {@link NumberFormulaComponent} objects 
     */
    public Set<NumberFormulaComponent> getNumberFormulaComponentSet() {
    	return veloxRuleTerm.getNumberFormulaComponentSet();
    }
    
    /**
     * Sets {@link VeloxRuleTerm} associated with this {@link VeloxRuleBase}
     * @param veloxRuleTerm {@link VeloxRuleTerm}
     */
    public void setVeloxRuleTerm(VeloxRuleTerm veloxRuleTerm) {
        this.veloxRuleTerm = veloxRuleTerm;
    }
    
    /**
     * Returns a {@link Set} of {@link FieldCompareTerm} from the term of this rule.
     * @return {@link Set} of {@link FieldCompareTerm}
     */
    public Set<FieldCompareTerm> getFieldCompareSet() {
        return VeloxRuleTerm.getFieldCompareSet(veloxRuleTerm);
    }

    public Set<StringCompareFunctionTerm> getStringCompareFunctionTermSet() {
        return VeloxRuleTerm.getStringCompareFunctionTermSet(veloxRuleTerm);
    }

    /**
     * Returns list of velox actions for this rule.
     * @return Velox actions list
     */
    public abstract List<? extends VeloxActionBase> getVeloxActionList();

    /**
     * Sets every field directly from its argument, with no defaults applied and no copying of the
     * term.
     */
    private VeloxRuleBase(final String veloxRuleGuid, final String description, final boolean isActive,
            final int ruleOrder, final String createdBy, final Date dateCreated, final String lastModifiedBy,
            final Date lastModifiedDate, final String veloxRuleName, final String ruleCategory, final RuleType ruleType,
            final VeloxRuleTerm veloxRuleTerm, final Long ruleCostEstimate) {
        this.veloxRuleGuid = veloxRuleGuid;
        this.description = description;
        this.isActive = isActive;
        this.ruleOrder = ruleOrder;
        this.createdBy = createdBy;
        this.dateCreated = dateCreated;
        this.lastModifiedBy = lastModifiedBy;
        this.lastModifiedDate = lastModifiedDate;
        this.veloxRuleName = veloxRuleName;
        this.ruleCategory = ruleCategory;
        this.ruleType = ruleType;
        this.veloxRuleTerm = veloxRuleTerm;
        this.ruleCostEstimate = ruleCostEstimate;
    }

    public String getRuleCategory() {
        return ruleCategory;
    }

    public void setRuleCategory(final String ruleCategory) {
        this.ruleCategory = ruleCategory;
    }

    public Long getRuleCostEstimate() {
        return ruleCostEstimate;
    }

    public void setRuleCostEstimate(final Long ruleCostEstimate) {
        this.ruleCostEstimate = ruleCostEstimate;
    }
    
}
