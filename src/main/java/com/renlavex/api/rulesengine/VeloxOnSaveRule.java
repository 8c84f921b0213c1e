package com.renlavex.api.rulesengine;

import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;

import java.io.Serializable;
import java.util.List;

/**
 * A rule tied to a data type that always uses RuleType.OnSave.
 */
public class VeloxOnSaveRule extends VeloxRule implements Serializable {

  /**
  * Constructs a VeloxOnSaveRule object
  * 
  * @param veloxRuleName
  *          the rule name
  * @param dataTypeName
  *          the {@link #getDataTypeName()}
  * @param veloxRuleTerm
  *          the {@link VeloxRuleTerm} conditions used to match
  */  
  public VeloxOnSaveRule(String veloxRuleName, String dataTypeName, VeloxRuleTerm veloxRuleTerm) {
    super(veloxRuleName, dataTypeName, veloxRuleTerm, RuleType.OnSave);
  }

  /**
  * Constructs a VeloxOnSaveRule object
  * 
  * @param veloxRuleName
  *          the rule name
  * @param dataTypeName
  *          the {@link #getDataTypeName()}
  * @param veloxRuleTerm
  *          the {@link VeloxRuleTerm} conditions used to match
  * @param veloxActionList
  *          the list of actions to take on match
  */  
  public VeloxOnSaveRule(String veloxRuleName, String dataTypeName, VeloxRuleTerm veloxRuleTerm, List<VeloxOnSaveAction> veloxActionList ) {
    // The action list goes through the base setter, which fills in missing action IDs and rejects
    // duplicates.
    super(veloxRuleName, dataTypeName, veloxRuleTerm, RuleType.OnSave, veloxActionList);
  }

  /**
  * Copy constructor, creates a deep clone of the object.
  * 
  * @param veloxOnSaveRule VeloxOnSaveRule to clone
  */  
  private VeloxOnSaveRule(VeloxOnSaveRule veloxOnSaveRule) {
    // Private, so clones are made only through copy(), which deep copies the action list.
    super(veloxOnSaveRule);
  }

  /**
  * No-argument constructor.
  */  
  public VeloxOnSaveRule() {
    // Fixes the rule type even when the object is made empty, for example during deserialization.
    super(RuleType.OnSave);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return "VeloxOnSaveRule [" + (veloxRuleGuid != null ? "veloxRuleGuid=" + veloxRuleGuid + ", " : "") + (veloxRuleName != null ? "veloxRuleName=" + veloxRuleName + ", " : "")
        + (dataTypeName != null ? "dataTypeName=" + dataTypeName + ", " : "") + "isActive=" + isActive + "]";
  }

  @Override
  public VeloxOnSaveRule copy() {
    return new VeloxOnSaveRule(this);
  }
  
}
