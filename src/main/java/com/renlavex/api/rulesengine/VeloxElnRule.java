package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * This rule is used to create a reaction to an event that occurs in the ELN. For example: You may want to update some data in Velox when a particular action is taken in an experiment in ELN.
 */

public class VeloxElnRule extends VeloxRuleBase implements Serializable {

  @SysLogAttribute(attributeName="Velox Eln Action List")
  protected List<VeloxElnAction> veloxElnActionList;

  @SysLogAttribute(attributeName="Rule Version")
  protected int ruleVersion;

  /**
  * Constructs a VeloxElnRule object
  * 
  * @param veloxRuleName
  *          The name of the rule
  * @param veloxRuleTerm
  *          rule term which defines what to match
  */  
  public VeloxElnRule(String veloxRuleName, VeloxRuleTerm veloxRuleTerm) {
    super(veloxRuleName, veloxRuleTerm);
    this.ruleType = RuleType.ELN;
    this.veloxElnActionList = new ArrayList<VeloxElnAction>();
    // New rules start at version 1.
    this.ruleVersion = 1;
  }

  /**
  * Constructs a VeloxElnRule object.
  * 
  * @param veloxRuleName
  *          The name of the rule
  * @param veloxRuleTerm
  *          rule term which defines what to match
  * @param veloxElnActionList
  *          list of actions to be performed when rule matches
  */  
  public VeloxElnRule(String veloxRuleName, VeloxRuleTerm veloxRuleTerm, List<VeloxElnAction> veloxElnActionList) {
    super(veloxRuleName, veloxRuleTerm);
    this.ruleType = RuleType.ELN;
    setVeloxElnActionList(veloxElnActionList);
    this.ruleVersion = 1;
  }

  /**
  * Copy constructor to create a deep clone of the passed in VeloxElnRule
  * 
  * @param veloxElnRule
  *          VeloxElnRule object to clone
  */  
  public VeloxElnRule(VeloxElnRule veloxElnRule) {
    super(veloxElnRule);
    this.ruleType = RuleType.ELN;
    this.veloxElnActionList = new ArrayList<VeloxElnAction>();
    if(veloxElnRule.veloxElnActionList != null) {
      for(VeloxElnAction elnAction : veloxElnRule.veloxElnActionList) {
        // Each action is copied so that the clone and the source never share mutable action
        // objects.
        this.veloxElnActionList.add(elnAction.copy());
      }
    }
    this.ruleVersion = veloxElnRule.ruleVersion;
  }

  /**
  * No-argument constructor.
  */  
  public VeloxElnRule() {
    // ruleVersion is left at 0 here, unlike the other constructors, which set it to 1.
    ruleType = RuleType.ELN;
    veloxElnActionList = new ArrayList<VeloxElnAction>();
  }

  @Override
  public List<VeloxElnAction> getVeloxActionList() {
    return veloxElnActionList;
  }

  /**
  * Sets VeloxActions to be executed. Actions without an action ID are given one after the highest existing ID.
  * 
  * @param veloxElnActionList
  *          actions to execute when rule matches
  */  
  public void setVeloxElnActionList(List<? extends VeloxElnAction> veloxElnActionList) {
    if(veloxElnActionList != null) {
      // Existing action IDs are scanned first so that blank IDs are numbered above the highest
      // one; for example, IDs 3 and 7 plus two blanks give the blanks 8 and 9.
      Long curActionId, fixedActionId, maxValue = 0L;
      Set<Long> actionIdSet = new HashSet<>();
      List<VeloxElnAction> blankActionIdList = new ArrayList<>();
      for(VeloxElnAction veloxAction : veloxElnActionList) {
        if(veloxAction.getActionId() != null) {
          curActionId = veloxAction.getActionId();
          maxValue = Math.max(maxValue, curActionId);
          // A repeated non-null ID throws before any blank ID has been assigned, so the list is
          // left unchanged.
          if(!actionIdSet.add(veloxAction.getActionId())) throw new IllegalStateException("The action ID " + veloxAction.getActionId() + " is not unique in the provided set of actions.");
        } else {
          blankActionIdList.add(veloxAction);
        }
      }
      // Blank actions are numbered in list order, and their ID is written onto the caller's action
      // objects themselves.
      for(VeloxElnAction veloxAction : blankActionIdList) {
        fixedActionId = ++maxValue;
        veloxAction.setActionId(fixedActionId);
        if(!actionIdSet.add(veloxAction.getActionId())) throw new IllegalStateException("The action ID " + veloxAction.getActionId() + " is not unique in the provided set of actions.");
      }
    }
    // The list is replaced even when the argument is null, so passing null clears all actions.
    this.veloxElnActionList = new ArrayList<VeloxElnAction>();
    if(veloxElnActionList != null) {
      for(VeloxElnAction veloxAction : veloxElnActionList) {
        // The same action objects are stored rather than copies, so later changes made by the
        // caller show up in this rule.
        this.veloxElnActionList.add(veloxAction);
      }
    }
  }
  
  /**
   * Adds one action; a null action ID is replaced by one above the highest existing ID, and a
   * duplicate ID throws IllegalStateException.
   */
  public void addVeloxElnAction(VeloxElnAction veloxElnAction) {
    long curActionId;
    long maxValue = 0L;
    Set<Long> actionIdSet = new HashSet<>();
    for(VeloxElnAction existingAction : veloxElnActionList) {
      if(veloxElnAction.actionId != null) {
        if( Objects.equals(veloxElnAction.getActionId(), existingAction.getActionId()) ) {
          throw new IllegalStateException("The action ID " + veloxElnAction.getActionId() + " is not unique within this rule.");
        }
      }
      // Unboxing assumes every stored action already has an ID, which holds for actions added
      // through this class.
      curActionId = existingAction.getActionId();
      maxValue = Math.max(maxValue, curActionId);
      actionIdSet.add(existingAction.getActionId());
    }
    if(veloxElnAction.getActionId() == null) {
      // With an empty list, maxValue stays 0, so the first auto-assigned ID is 1.
      veloxElnAction.setActionId(++maxValue);
    }
    if(!actionIdSet.add(veloxElnAction.getActionId())) {
      throw new IllegalStateException("The action ID " + veloxElnAction.getActionId() + " is not unique within this rule.");
    }
    veloxElnActionList.add(veloxElnAction);
  }

  /**
  * Get the rule version
  * 
  * @return The rule version
  */
  public int getRuleVersion() {
    return this.ruleVersion;
  }
  
  /**
  * Set the rule version thats saved with this rule
  * 
  * @param ruleVersion
  *          the rule version
  */  
  public void setRuleVersion(int ruleVersion) {
    this.ruleVersion = ruleVersion;
  }

  /**
  * Checks if the rule term references a notebook experiment.
  * 
  * @return true if there is a referenced notebook, false otherwise
  */
  public boolean isNotebookExperimentReferenced() {
    // Delegates to the rule term, so it throws if no term has been set.
    return veloxRuleTerm.isNotebookExperimentReferenced();
  }

  /**
  * {@inheritDoc}
  * Creates a deep clone of the VeloxElnRule.
  */  
  @Override
  public VeloxElnRule copy() {
    return new VeloxElnRule(this);
  }

  /**
  * Get a set of VeloxElnEntry objects used by this rule.
  * 
  * @return A set of VeloxElnEntry objects used by this rule.
  */
  public Set<VeloxElnEntry> getVeloxElnEntrySet() {
    return veloxRuleTerm.getVeloxElnEntrySet();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("VeloxElnRule [");
    if(veloxRuleGuid != null) builder.append("veloxRuleGuid=").append(veloxRuleGuid).append(", ");
    if(veloxRuleName != null) builder.append("veloxRuleName=").append(veloxRuleName).append(", ");
    builder.append("isActive=").append(isActive).append(", ");
    builder.append("ruleVersion=").append(ruleVersion);
    builder.append("]");
    return builder.toString();
  }
  
}
