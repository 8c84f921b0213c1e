package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * This class is the base class for all rules within Velox.
 */

public abstract class VeloxRule extends VeloxRuleBase implements Serializable  {

  /** Collection of VeloxRuleAction objects */
  @SysLogAttribute(attributeName="Velox Rule Action List")
  protected List<VeloxRuleAction> veloxRuleActionList = new ArrayList<>();
  @SysLogAttribute(attributeName="Data Type Name")
  protected String dataTypeName;
  @SysLogAttribute(attributeName="Is Template") 
  protected boolean isTemplate; 

  /**
  * Constructs a VeloxRule object with specific rule type
  * 
  * @param veloxRuleName
  *          The rule name
  * @param dataTypeName
  *          The data type name
  * @param veloxRuleTerm
  *          the {@link com.renlavex.api.rulesengine.terms.VeloxRuleTerm} instance defining the rule's conditions
  * @param ruleType
  *          the rule type
  */  
  protected VeloxRule(String veloxRuleName, String dataTypeName, VeloxRuleTerm veloxRuleTerm, RuleType ruleType) {
    super(veloxRuleName, veloxRuleTerm);
    this.ruleType = ruleType;
    this.dataTypeName = dataTypeName;
    this.veloxRuleActionList = new ArrayList<VeloxRuleAction>();
    this.isTemplate = false;
  }

  /**
  * Constructs a VeloxRule object for a specific rule type
  * 
  * @param veloxRuleName
  *          The rule name
  * @param dataTypeName
  *          The data type name
  * @param veloxRuleTerm
  *          The VeloxRuleTerm object defining the rule's conditions
  * @param ruleType
  *          The type of rule
  * @param veloxRuleActionList
  *          The list of VeloxRuleAction objects to take when fired
  */  
  protected VeloxRule(String veloxRuleName, String dataTypeName, VeloxRuleTerm veloxRuleTerm, RuleType ruleType, List<? extends VeloxRuleAction> veloxRuleActionList ) {
    super(veloxRuleName, veloxRuleTerm);
    this.dataTypeName = dataTypeName;
    this.ruleType = ruleType;
    setVeloxRuleActionList(veloxRuleActionList);
    this.isTemplate = false;
  }

  /**
  * Constructs an empty VeloxRule of the given rule type.
  * 
  * @param ruleType Rule type to use.
  */  
  protected VeloxRule(RuleType ruleType) {
    // Empty rule with no name or term; only the rule type is set.
    this.veloxRuleActionList = new ArrayList<VeloxRuleAction>();
    this.isTemplate = false;
    this.ruleType = ruleType;
  }
  
  /**
  * Protected copy constructor used to bootstrap a deep clone. The action list is deep cloned.
  *  
  * @param veloxRule VeloxRule to clone.
  */  
  protected VeloxRule(VeloxRule veloxRule) {
    super(veloxRule);
    this.dataTypeName = veloxRule.dataTypeName;
    this.isTemplate = veloxRule.isTemplate;
    this.veloxRuleActionList = new ArrayList<VeloxRuleAction>();
    if(veloxRule.veloxRuleActionList != null) {
      for(VeloxRuleAction ruleAction : veloxRule.veloxRuleActionList) {
        // Actions are deep copied, so the clone never shares action objects with the source.
        this.veloxRuleActionList.add(ruleAction.copy());
      }
    }
  }


  /**
  * Protected no-argument constructor.
  */  
  protected VeloxRule() {
    this.veloxRuleActionList = new ArrayList<VeloxRuleAction>();
    this.isTemplate = false;
  }
  
  @Override
  public List<VeloxRuleAction> getVeloxActionList() {
    return veloxRuleActionList;
  }
  
  /**
  * Defines the actions you want to execute when your condition matches one or more data records
  * 
  * @param veloxRuleActionList
  *          The list of
  *          {@link com.renlavex.api.rulesengine.VeloxActionBase}'s to run
  *          when the condition is matched
  */  
  public void setVeloxRuleActionList(List<? extends VeloxRuleAction> veloxRuleActionList) {
    // Existing IDs are collected first; blank IDs are then numbered from the maximum upward, for
    // example IDs 2 and 5 plus one blank give the blank 6.
    Long curActionId, fixedActionId, maxValue = 0L;
    Set<Long> actionIdSet = new HashSet<>();
    List<VeloxRuleAction> blankActionIdList = new ArrayList<>();
    if(veloxRuleActionList != null) {
      for(VeloxRuleAction veloxAction : veloxRuleActionList) {
        if(veloxAction.getActionId() != null) {
          curActionId = veloxAction.getActionId();
          maxValue = Math.max(maxValue, curActionId);
          // A duplicate non-null ID throws before any blank action has been given an ID.
          if(!actionIdSet.add(veloxAction.getActionId())) throw new IllegalStateException("The action ID " + veloxAction.getActionId() + " is not unique in the provided set of actions.");
        } else {
          blankActionIdList.add(veloxAction);
        }
      }
      for(VeloxRuleAction veloxAction : blankActionIdList) {
        fixedActionId = ++maxValue;
        // The ID is written onto the caller's action object itself.
        veloxAction.setActionId(fixedActionId);
        if(!actionIdSet.add(veloxAction.getActionId())) throw new IllegalStateException("The action ID " + veloxAction.getActionId() + " is not unique in the provided set of actions.");
      }
    }
    // The list is always replaced; a null argument leaves an empty list.
    this.veloxRuleActionList = new ArrayList<VeloxRuleAction>();
    if(veloxRuleActionList != null) {
      for(VeloxRuleAction veloxAction : veloxRuleActionList) {
        // The caller's action objects are stored directly, not copied.
        this.veloxRuleActionList.add(veloxAction);
      }
    }
  }
  
  /**
  * Add a rule action to the existing list of action objects.
  *
  * @param <T> Class of VeloxRuleAction to add.
  * @param veloxRuleAction VeloxRuleAction to add.
  * @throws IllegalStateException if there is a conflict with the action ID, this can be avoided by setting the action ID to null which will then automatically set
  *           it.
  */
  public <T extends VeloxRuleAction> void addVeloxRuleAction(T veloxRuleAction) {
    // Adds one action; a null ID is given an ID above the current maximum, and a duplicate ID
    // throws IllegalStateException.
    long curActionId;
    long maxValue = 0L;
    Set<Long> actionIdSet = new HashSet<>();
    for(VeloxRuleAction action : veloxRuleActionList) {
      if(veloxRuleAction.actionId != null) {
        if( Objects.equals(veloxRuleAction.getActionId(), action.getActionId()) ) {
          throw new IllegalStateException("The action ID " + veloxRuleAction.getActionId() + " is not unique within this rule.");
        }
      }
      // Unboxing assumes every stored action has an ID, which the setters here guarantee.
      curActionId = action.getActionId();
      maxValue = Math.max(maxValue, curActionId);
      actionIdSet.add(action.getActionId());
    }
    if(veloxRuleAction.getActionId() == null) {
      // With an empty list, the first assigned ID is 1.
      veloxRuleAction.setActionId(++maxValue);
    }
    if(!actionIdSet.add(veloxRuleAction.getActionId())) {
      throw new IllegalStateException("The action ID " + veloxRuleAction.getActionId() + " is not unique within this rule.");
    }
    veloxRuleActionList.add(veloxRuleAction);
  }

  /**
  * Gets the name of the {@link com.renlavex.api.datatype.DataType} that the rule will apply to.
  * 
  * @return The name of the DataType that the rule will apply to
  */  
  public String getDataTypeName() {
    return dataTypeName;
  }

  /**
  * Set the name of the VeloxDataType that this rule will apply to.
  * 
  * @param dataTypeName
  *          VeloxDataType that this rule will apply to
  */  
  public void setDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return "VeloxRule [" + (ruleType != null ? "ruleType=" + ruleType + ", " : "") + (veloxRuleGuid != null ? "veloxRuleGuid=" + veloxRuleGuid + ", " : "" )+ (veloxRuleName != null ? "veloxRuleName=" + veloxRuleName + ", " : "")
        + (dataTypeName != null ? "dataTypeName=" + dataTypeName + ", " : "") + "isActive=" + isActive + "]";
  }
 
  /**
  * {@inheritDoc}
  * Creates a deep clone of the VeloxRule.
  */  
  @Override
  public abstract VeloxRule copy();
  
  /**
   * Private field-only constructor; it does not set ruleType and stores the given list without
   * copying it.
   */
  private VeloxRule(
      final List<VeloxRuleAction> veloxRuleActionList,
      final String dataTypeName,
      final boolean isTemplate) {
    // The list reference is stored as is, so the caller and the rule share it.
    this.veloxRuleActionList = veloxRuleActionList;
    this.dataTypeName = dataTypeName;
    this.isTemplate = isTemplate;
  }

  /**
   * Checks if this rule is a template.
   *
   * @return true if this rule is a template or if not false
   */
  public boolean isTemplate() {
    return isTemplate;
  }

  /**
   * Sets if this rule is a template.
   *
   * @param isTemplate
   *          true if this rule is a template or if not false
   */
  public void setTemplate(final boolean isTemplate) {
    this.isTemplate = isTemplate;
  }
}
