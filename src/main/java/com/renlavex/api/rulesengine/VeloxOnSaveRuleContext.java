package com.renlavex.api.rulesengine;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class holds the context surrounding a VeloxOnSave rule so that the code can react accordingly.
 */
@Deprecated
public class VeloxOnSaveRuleContext extends VeloxRuleContextBase<VeloxOnSaveRule> implements Serializable {
  private Map<Long, Map<VeloxType, Set<DataRecord>>> veloxRuleResultMap;

  public VeloxOnSaveRuleContext(VeloxOnSaveRule veloxOnSaveRule, VeloxActionBase veloxAction, Map<Long, Map<VeloxType, Set<DataRecord>>> veloxRuleResultMap) {
    super(veloxOnSaveRule, veloxAction);
    this.veloxRuleResultMap = veloxRuleResultMap;
  }

  
  public VeloxOnSaveRuleContext(VeloxRuleContext ruleContext) {
    // The cast throws ClassCastException unless the source context holds an on-save rule; the
    // action is converted by VeloxOnSaveAction.of.
    super((VeloxOnSaveRule) ruleContext.getVeloxRule(), VeloxOnSaveAction.of(ruleContext.getVeloxAction()));
    // The result map is shared with the source context, not copied.
    this.veloxRuleResultMap = ruleContext.getVeloxRuleResultMap();
  }

  /**
   * Gets the result records for the rule.
   * 
   * @param recordId
   *          records id that match the rule
   * @param veloxType
   *          records type that matched the rule
   * @return matched data records
   */
  public List<DataRecord> getRuleResultRecords(long recordId, VeloxType veloxType) {
    // A missing record ID or type yields a new empty list rather than null.
    Map<VeloxType, Set<DataRecord>> typeMap = veloxRuleResultMap.get(recordId);
    if (typeMap == null) {
      return new ArrayList<>();
    }

    Set<DataRecord> dataRecordSet = typeMap.get(veloxType);
    if (dataRecordSet == null)
    {
      return new ArrayList<>();
    }

    // Returns a copy, so changes to it do not reach the result map.
    return new ArrayList<>( dataRecordSet );
  }
  
  /**
   * Get the all the result records for this rule, the map to the result records is normally traversals see: {@link #getRuleResultRecords(long, VeloxType)}.
   *
   * @return map to the result records,
   *         keyed by recordId which links to another map to the records via the {@link VeloxType} they are
   */
  public Map<Long, Map<VeloxType, Set<DataRecord>>> getVeloxRuleResultMap() {
    // Returns the live map itself.
    return veloxRuleResultMap;
  }
  
  /**
   * Get the Velox action instance that invoked this rule
   * 
   * @return the Velox action that invoked this rule
   */
  public VeloxOnSaveAction getVeloxAction() {
    return (VeloxOnSaveAction) this.veloxActionBase;
  }
}
